/*
 * Asks whether a customer's subscriptions may change add-ons, and businessType defaults to
 * "ChangeAddon".
 */
package com.talrimex.self_service.ws.dto

class CheckAddonCanBeChangedRequest(
    val customerId: String,
    val validateSubscriptions: List<ValidateSubscription>,
    val businessType: String="ChangeAddon"
) {
    /**
     * Covers the single-subscription case by building one ValidateSubscription from the given
     * subscriber and main offer, leaving businessType at its default.
     */
    constructor(customerId: String, subscriberId : String, mainOfferId : String) : this(
        customerId = customerId,
        validateSubscriptions = listOf(
            ValidateSubscription(subscriberId = subscriberId, mainOfferId = mainOfferId)
        )
    )

    class ValidateSubscription(val subscriberId: String, val mainOfferId: String)
}
