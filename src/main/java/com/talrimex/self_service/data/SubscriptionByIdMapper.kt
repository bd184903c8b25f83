/*
 * Returns the first subscription whose identifier equals the given id; when none matches,
 * including on an empty list, it throws DataNotFoundException carrying that id.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal class SubscriptionByIdMapper(private val subscriptionId: String) : Function<List<Subscription>, Subscription> {
    override fun apply(subscriptions: List<Subscription>) =
            subscriptions.firstOrNull { it.identifier == subscriptionId }
                    ?: throw DataNotFoundException(subscriptionId)
}
