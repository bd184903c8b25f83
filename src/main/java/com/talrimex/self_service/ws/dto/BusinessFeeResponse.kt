/*
 * Carries a fee result made of a measureId, the overall totalBusiFee and one SubjectFee row per
 * charge. All amounts are kept as strings, so any arithmetic on them needs parsing first.
 */
package com.talrimex.self_service.ws.dto

class BusinessFeeResponse(
    val measureId: String,
    val totalBusiFee: String,
    val subjectFees: MutableList<SubjectFee>
) {
    /**
     * Describes one charge line for an offer and bill item, with pre-tax, discount, VAT and total
     * values.
     */
    class SubjectFee(
        val chargeMode: String,
        val offerId: String,
        val beforeTaxMoney: String,
        val gigTimeRange: String,
        val segmentId: String,
        val priceDetailType: String,
        val pricePlanId: String,
        val billItemId: String,
        val itemName: String,
        val totalCharge: String,
        val discountFee: String,
        val vat: String,
        val taxKind: String
    )
}
