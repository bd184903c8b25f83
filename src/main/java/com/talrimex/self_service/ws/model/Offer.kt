/*
 * Holds one offer as Gson parses it, mapping the JSON keys offerId, offerType and offerName onto
 * id, type and name; type and fmcPrice may be null.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class Offer(
    @SerializedName("offerId") val id: String,
    @SerializedName("offerType") val type: SubscriptionType?,
    @SerializedName("offerName") val name: String,
    val longName: String,
    val effectiveDate: Instant,
    val oseOfferId: String,
    val priceInfo: List<PriceInfo>,
    val fmcPrice: List<FmcPriceItem>?
)
