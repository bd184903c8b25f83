/*
 * Describes one discount tier as mapped by Gson, keeping counts, rate and fraction parts as
 * strings; every parameter has a default, so an absent key keeps its default.
 */
package com.talrimex.self_service.ws.model.discount

import com.google.gson.annotations.SerializedName

data class FmcTier
(
        @SerializedName("denominator")val denominator: String = "",
        @SerializedName("discountRate")val discountRate: String = "",
        @SerializedName("maxCount")val maxCount: String = " ",
        @SerializedName("minCount")val minCount: String = "",
        @SerializedName("numerator")val numerator: String = "",
        @SerializedName("tier")val tier: String = ""
)
