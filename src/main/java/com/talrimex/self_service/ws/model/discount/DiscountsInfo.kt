/*
 * Describes one discount offer for a subscriber, mapped from JSON by Gson, with validity dates,
 * FMC group, tier list and offer ids; the dates stay plain strings and are not parsed here.
 */
package com.talrimex.self_service.ws.model.discount

import com.google.gson.annotations.SerializedName

data class DiscountsInfo(
    @SerializedName(value = "effectiveDate") val effectiveDate: String,
    @SerializedName(value = "expireDate") val expireDate: String,
    @SerializedName(value = "fmcGroup") val fmcGroup: FmcGroup,
    @SerializedName(value = "fmcTier") val fmcTier: List<FmcTier>,
    @SerializedName(value = "offerId") val offerId: String,
    @SerializedName(value = "offerInstId") val offerInstId: String,
    @SerializedName(value = "subscriberId") val subscriberId: String)
