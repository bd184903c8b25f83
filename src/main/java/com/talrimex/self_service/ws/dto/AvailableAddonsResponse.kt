/*
 * Holds the add-on offers returned as available, each pairing an offerId with an oseOfferId.
 */
package com.talrimex.self_service.ws.dto

class AvailableAddonsResponse(
    val offerInfoList: MutableList<AvailableAddonOffer>
) {
    class AvailableAddonOffer(
        val offerId: String,
        val oseOfferId: String
    )
}
