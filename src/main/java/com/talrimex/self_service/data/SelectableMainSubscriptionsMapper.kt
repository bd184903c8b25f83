/*
 * Keeps only subscriptions whose simpleStatus is active and whose offer type is GSM_MAIN, MBB_MAIN
 * or DSL_MAIN, dropping every other type.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType

import io.reactivex.functions.Function

internal object SelectableMainSubscriptionsMapper : Function<List<Subscription>, List<Subscription>> {

    override fun apply(subscriptions: List<Subscription>): List<Subscription> {
        val activeSubscriptions = subscriptions.filter { it.simpleStatus.isActive }

        // Groups by type in this order and keeps input order within each group, so [DSL a, GSM b,
        // MBB c] becomes [GSM b, MBB c, DSL a].
        return mutableListOf<Subscription>().apply {
            addAll(activeSubscriptions.filter { it.offer.type == SubscriptionType.GSM_MAIN })
            addAll(activeSubscriptions.filter { it.offer.type == SubscriptionType.MBB_MAIN })
            addAll(activeSubscriptions.filter { it.offer.type == SubscriptionType.DSL_MAIN})
        }
    }
}
