/*
 * One instalment device; Gson fills offerId and offerName from differently named JSON keys.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class InstalmentDevice(
		val imei: String,
		@SerializedName("upcOffereId")
		val offerId: String,
		val oseOfferId: String,
		@SerializedName("upcOfferName")
		val offerName: String
)
