/*
 * Resolves a SIM state from a pair of can-buy flag and subscription identifier. When the flag is
 * false, it returns NOT_AVAILABLE without any request. When it is true, it fetches the BAK card,
 * maps it with SimStateMapper, and hands failures to NotFoundFallback.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SimStateLookup(val viewModel: SubscriptionsViewModel) : Function<Pair<Boolean, String>, SingleSource<out SimState>> {
    override fun apply(it: Pair<Boolean, String>): SingleSource<out SimState> = with(it) {
        if (first) viewModel.subscriptionManager.getBakCard(second)
            .map { SimStateMapper.apply(it) }
            .onErrorResumeNext(NotFoundFallback(this@SimStateLookup, second)) else Single.just(SimState.NOT_AVAILABLE)
    }
}
