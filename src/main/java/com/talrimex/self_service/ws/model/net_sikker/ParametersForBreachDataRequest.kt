/*
 * Groups four string values, a match, severity, type and party, as request parameters.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ParametersForBreachDataRequest(
    val matchId: String,
    val severity: String,
    val type: String,
    val relatedPartyId: String
)
