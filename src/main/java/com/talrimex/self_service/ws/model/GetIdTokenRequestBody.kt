/*
 * Request body carrying a code, callback URL and client id.
 */
package com.talrimex.self_service.ws.model

data class GetIdTokenRequestBody(
    val code: String,
    val callbackUrl: String,
    val clientId: String = "YOUR_CLIENT_ID"
)
