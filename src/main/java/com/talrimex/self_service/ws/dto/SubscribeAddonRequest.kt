/*
 * Request body for adding add-ons to subscriptions.
 */
package com.talrimex.self_service.ws.dto

class SubscribeAddonRequest(val addons: List<String>,
                            val effectiveDate: String,
                            val effectiveType: String,
                            val subscriptions: List<String>) {

    /**
     * Wraps one subscription and one add-on into single-element lists, with an empty effectiveDate
     * and an effectiveType of "1".
     */
    constructor(subscriptionId: String, addonId: String) :
            this(
                    listOf(addonId),
                    "",
                    "1",
                    listOf(subscriptionId)
            )
}
