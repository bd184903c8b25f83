/*
 * Pairs the bound subscription's subscriber ID, not its identifier, with each incoming string,
 * placing the subscriber ID first.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

class SubscriberIdPairMapper(private val subscription: Subscription): Function<String, Pair<String, String>> {
    override fun apply(it: String): Pair<String, String> = Pair(subscription.subscriberId, it)
}
