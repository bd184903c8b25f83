/*
 * Carries the expiry choice and the business fee for removing an add-on, reusing fee entries from
 * BusinessFeeResponse.
 */
package com.talrimex.self_service.ws.dto

class UnsubscribeAddonRequest(val offerInfo: OfferInfo, val busiFee: BusiFee) {

    class OfferInfo(
            val expireType: String,
            val expireDate: String? = null
    )

    class BusiFee(
            val measureId: String,
            val totalBusiFee: String,
            val subjectFees: List<BusinessFeeResponse.SubjectFee>
    )
}
