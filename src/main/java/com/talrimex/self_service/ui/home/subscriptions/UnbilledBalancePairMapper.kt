/*
 * Pairs the bound subscription's identifier with the value of an unbilled balance, giving the
 * String and Long pair shape that UnbilledBalancesMapper expects.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.UnbilledBalance
import io.reactivex.functions.Function

class UnbilledBalancePairMapper(private val subscription: Subscription): Function<UnbilledBalance, Pair<String, Long>> {
    override fun apply(it: UnbilledBalance): Pair<String, Long> = subscription.identifier to it.value
}
