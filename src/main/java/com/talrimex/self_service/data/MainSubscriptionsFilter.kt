/*
 * Keeps only the subscriptions whose isMainType() returns true and keeps their order, so an empty
 * input gives an empty list.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

internal object MainSubscriptionsFilter : Function<List<Subscription>, List<Subscription>> {

    override fun apply(subscriptions: List<Subscription>): List<Subscription> =
        subscriptions.filter { it.isMainType() }
}
