/*
 * Response model that holds the list of subscribers.
 */
package com.talrimex.self_service.ws.model

data class SubscriptionsResponse(
    val subscribers: List<Subscriber>
)
