/*
 * Wraps the single string id of a related party, as referenced by Service.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class RelatedParty(val id: String)
