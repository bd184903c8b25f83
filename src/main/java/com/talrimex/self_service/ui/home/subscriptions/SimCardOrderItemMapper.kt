/*
 * Decides whether a SIM order card appears. Only ACTIVATE_ESIM and NEW_QR_CODE produce an order
 * item built from that state and the bound subscription. Every other state, such as NOT_AVAILABLE,
 * gives an absent Optional, so OtpCardsCombiner adds no order card.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsOrderSimItem
import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

class SimCardOrderItemMapper(private val subscription: Subscription) : Function<SimState, Optional<SubscriptionDetailsOrderSimItem>> {
    override fun apply(it: SimState): Optional<SubscriptionDetailsOrderSimItem> =
        if (it == SimState.ACTIVATE_ESIM || it == SimState.NEW_QR_CODE) {
            Optional.of(SubscriptionDetailsOrderSimItem(it, subscription))
        } else {
            Optional.absent()
        }
}
