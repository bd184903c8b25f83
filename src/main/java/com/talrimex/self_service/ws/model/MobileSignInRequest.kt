/*
 * Bundles three token strings with an appContext that defaults to "ANDROID".
 */
package com.talrimex.self_service.ws.model

data class MobileSignInRequest(
        val connectIdToken: String,
        val accessToken: String,
        val refreshToken: String,
        val appContext: String = "ANDROID"
)
