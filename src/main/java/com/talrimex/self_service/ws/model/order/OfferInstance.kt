/*
 * Copies an offer's fields at construction and adds mutable sequence and service number fields.
 */
package com.talrimex.self_service.ws.model.order

import com.talrimex.self_service.ws.model.SubscriptionType

class OfferInstance(offer: Offer) {

    val effectiveDate = offer.effectiveDate

    val expireDate = offer.expireDate

    val offerId = offer.offerId

    val offerName = offer.offerName

    val offerState = offer.offerState

    val offerType = offer.offerType

    val oseOfferId = offer.oseOfferId

    /**
     * True only for the four listed offer types, such as DSL_CPE.
     */
    fun deviceImageShouldBeRequested(): Boolean =
        offerType == SubscriptionType.DSL_CPE || offerType == SubscriptionType.REPEATER || offerType == SubscriptionType.GSM_TER || offerType == SubscriptionType.RES_VAS

    /**
     * Starts at zero, and serviceNumber starts empty; nothing in this class sets either.
     */
    var offerSequence = 0

    var serviceNumber = ""
}
