/*
 * Recovers from a failed BAK card lookup started by SimStateLookup. A NetworkException with code
 * 404 switches to the view model's state derived from the user card for the same identifier. Any
 * other error, including other HTTP codes or non-network failures, yields NOT_AVAILABLE, so the
 * stream keeps going.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ws.error_handling.NetworkException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class NotFoundFallback(
    private val lookup: SimStateLookup,
    private val identifier: String
) : Function<Throwable, SingleSource<out SimState>> {
    override fun apply(throwable: Throwable): SingleSource<out SimState> {
        // A 404 for the BAK card falls back to the state derived from the user's card
        if (throwable is NetworkException && throwable.code == 404) {
            return lookup.viewModel.getSimStateByUserCard(identifier)
        } else {
            return Single.just(SimState.NOT_AVAILABLE)
        }
    }
}
