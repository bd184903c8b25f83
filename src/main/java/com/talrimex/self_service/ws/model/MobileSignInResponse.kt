/*
 * Wraps a single non-null authToken string.
 */
package com.talrimex.self_service.ws.model

data class MobileSignInResponse(
    val authToken: String
)
