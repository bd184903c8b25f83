/*
 * Carries one price entry's attributes, such as tax, discount, agreement and charge-timing values,
 * plus a nested Cycle, with no behaviour of its own.
 */
package com.talrimex.self_service.ws.model

/**
 * Only eight fields are typed String and one is a Cycle; the rest are Any, so callers must check
 * the runtime type before using those values.
 */
data class PricesItem(
    val measureId: Any,
    val agreementTax: Any,
    val itemCode: Any,
    val discount: String,
    val dutyFree: Any,
    val priceInclVAT: Any,
    val type: String,
    val cycle: Cycle,
    val priceCode: Any,
    val agreementValue: Any,
    val tier: Any,
    val agreementDiscountAmount: Any,
    val editType: Any,
    val discountType: Any,
    val timeOfCharge: String,
    val value: String,
    val putInvoice: String,
    val taxFlag: String,
    val discountRange: Any,
    val agreementDiscountPercentage: Any,
    val tax: String,
    val pricePlanId: Any,
    val prodType: Any,
    val priceDetailType: Any,
    val name: String,
    val offerId: Any,
    val discountId: Any,
    val priceId: Any
)
