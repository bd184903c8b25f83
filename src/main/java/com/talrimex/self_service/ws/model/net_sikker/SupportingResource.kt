/*
 * Describes a linked resource by its id, name and href.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class SupportingResource(val id: String, val name: String, val href: String)
