/*
 * Holds a list of InfosItem entries in the infos field.
 */
package com.talrimex.self_service.ws.model

data class SubscriptionReasonResponse(val infos: List<InfosItem>)
