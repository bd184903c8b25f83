/*
 * Groups a business type and customer id with the subscriptions to be checked.
 */
package com.talrimex.self_service.ws.model

data class UserBusinessCheckRequest(
    val businessType: String,
    val customerId: String,
    val validateSubscriptions: List<ValidateSubscription>
)
