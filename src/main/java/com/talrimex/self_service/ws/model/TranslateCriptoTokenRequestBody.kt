/*
 * Request body carrying a single idToken value.
 */
package com.talrimex.self_service.ws.model

data class TranslateCriptoTokenRequestBody(
    val idToken: String
)
