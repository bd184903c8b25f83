/*
 * One price entry: value is read as a Long from price, and priceType stays a plain string.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class PriceInfo(
    @SerializedName("price") val value: Long,
    @SerializedName("priceName") val name: String,
    @SerializedName("priceType") val type: String)
