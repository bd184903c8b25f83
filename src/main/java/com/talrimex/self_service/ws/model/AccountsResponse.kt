/*
 * Pairs a page of accounts with the shared response fields. Each field is overridden here, so Gson
 * fills them from the respCode and respDesc keys.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class AccountsResponse(
	val accounts: List<Account>,
	override val id: String,
	@SerializedName("respCode") override val responseCode: String,
	@SerializedName("respDesc") override val responseDescription: String,
	override val page: Int,
	override val totalCount: Int
) : BaseResponse(id, page, totalCount, responseCode, responseDescription)
