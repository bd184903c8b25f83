/*
 * Describes one offer on an order and classifies it as active, and as an active main offer, from
 * its state and its type.
 */
package com.talrimex.self_service.ws.model.order

import com.talrimex.self_service.ws.model.SubscriptionType
import org.threeten.bp.Instant

data class Offer(val effectiveDate: Instant,
                 val expireDate: Instant,
                 val offerId: String,
                 val offerName: String,
                 val offerState: OfferState?,
                 val offerType: SubscriptionType,
                 val oseOfferId: String) {

    /**
     * A null state, or a Pause, Cancel or Undefined state, counts as inactive.
     */
    val isActive: Boolean
        get() = activeStates.contains(offerState)

    /**
     * Both checks must pass, so a GSM_MAIN offer in Pause state is not main-active.
     */
    val isMainActive: Boolean
        get() = mainOffers.contains(offerType) && activeStates.contains(offerState)

    companion object {

        val activeStates = setOf(OfferState.Normal, OfferState.Modify, OfferState.Ongoing)

        val mainOffers = setOf(SubscriptionType.GSM_MAIN, SubscriptionType.DSL_MAIN, SubscriptionType.MBB_MAIN, SubscriptionType.FIX_MAIN, SubscriptionType.M2M_MAIN)
    }
}
