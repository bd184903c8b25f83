/*
 * Gives paged service responses a shared shape. Its fields are transient, so Gson skips them and
 * no field names clash. Subclasses override each property to carry the serialized values.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

abstract class BaseResponse(
	@Transient open val id: String,
	@Transient open val page: Int,
	@Transient open val totalCount: Int,
	@Transient @SerializedName("respCode") open val responseCode: String,
	@Transient @SerializedName("respDesc") open val responseDescription: String
) {
	override fun toString(): String {
		return "BaseResponse(id='$id', page=$page, totalCount=$totalCount, responseCode='$responseCode', responseDescription='$responseDescription')"
	}
}
