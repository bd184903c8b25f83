/*
 * Response model carrying a single authToken string.
 */
package com.talrimex.self_service.ws.model

data class TranslateCriptoTokenResponse(
    val authToken: String
)
