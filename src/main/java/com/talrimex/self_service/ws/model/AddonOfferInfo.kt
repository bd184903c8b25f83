/*
 * Holds one add-on offer identifier read from the offerId key.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class AddonOfferInfo(
	@SerializedName("offerId") val offerId: String
)
