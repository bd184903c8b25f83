/*
 * Pairs the bound subscription's identifier, placed first, with each incoming string, placed
 * second, so results stay tied to the subscription.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

class IdentifierPairMapper(private val subscription: Subscription): Function<String, Pair<String, String>> {
    override fun apply(it: String): Pair<String, String> = Pair(subscription.identifier, it)
}
