/*
 * Groups an account's id and name with the list of its instalments.
 */
package com.talrimex.self_service.ws.model

data class InstalmentsResponse(
    val accountId: String,
    val accountName: String,
    val instalments: List<Instalment>
)
