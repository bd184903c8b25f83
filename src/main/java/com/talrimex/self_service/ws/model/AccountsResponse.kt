package com.talrimex.self_service.ws.model

/**
 * Gson fills these overriding fields. The base class's copies are transient.
 */
data class AccountsResponse(
	val accounts: List<Account>,
	override val id: String,
	override val responseCode: String,
	override val responseDescription: String,
	override val page: Int,
	override val totalCount: Int
) : BaseResponse(id, page, totalCount, responseCode, responseDescription)
