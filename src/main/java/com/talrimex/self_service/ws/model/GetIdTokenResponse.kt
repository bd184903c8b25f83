/*
 * Response body holding the single ID token string.
 */
package com.talrimex.self_service.ws.model

data class GetIdTokenResponse(
    val idToken: String
)
