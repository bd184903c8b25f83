/*
 * Wraps the list of add-on offers found under offerInfoList.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class AddonOfferInfoGroup(
	@SerializedName("offerInfoList") val offerInfoList : List<AddonOfferInfo>
)
