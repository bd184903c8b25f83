/*
 * Keeps only non-main subscriptions with the same subscriberId as the given main subscription;
 * main types are dropped even when that id matches.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal class SubscriptionAddonsFilter(private val mainSubscription: Subscription) : Function<List<Subscription>, List<Subscription>> {

    override fun apply(subscriptions: List<Subscription>) =
            subscriptions.filterNot { it.isMainType() || it.subscriberId != mainSubscription.subscriberId }
}
