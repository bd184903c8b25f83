/*
 * Returns each subscription's offer id in input order with duplicates kept; the ArrayList is
 * presized to the input count, and an empty input yields an empty list.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal object SubscriptionsOfferIdsMapper : Function<List<Subscription>, List<String>> {

    override fun apply(subscriptions: List<Subscription>): List<String> {
        val offerIds = ArrayList<String>(subscriptions.size)

        for (subscription in subscriptions) {
            offerIds.add(subscription.offer.id)
        }

        return offerIds
    }
}
