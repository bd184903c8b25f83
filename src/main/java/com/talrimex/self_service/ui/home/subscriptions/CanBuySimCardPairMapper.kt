/*
 * Pairs whether the product offer allows buying a SIM card with the identifier of the subscription
 * given at construction, as one RxJava mapping step.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.ProductOfferResponse
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

class CanBuySimCardPairMapper(private val subscription: Subscription) : Function<ProductOfferResponse, Pair<Boolean, String>> {
    override fun apply(productOfferResponse: ProductOfferResponse): Pair<Boolean, String> = Pair(productOfferResponse.canBuySimCard(), subscription.identifier)
}
