/*
 * Returns the first subscription for which isGsmOwnedMainType is true, wrapped in Optional; an
 * empty list or no match yields Optional.absent().
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal object OwnedGsmSubscriptionMapper : Function<List<Subscription>, Optional<Subscription>> {
    override fun apply(subscriptions: List<Subscription>): Optional<Subscription> =
            subscriptions
                    .find(Subscription::isGsmOwnedMainType)
                    ?.let { Optional.of(it) }
                    ?: Optional.absent()
}
