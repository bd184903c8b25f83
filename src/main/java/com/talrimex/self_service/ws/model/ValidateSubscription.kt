/*
 * Pairs a subscriber with its main offer id for one business-check request entry.
 */
package com.talrimex.self_service.ws.model

data class ValidateSubscription(
    val mainOfferId: String,
    val subscriberId: String
)
