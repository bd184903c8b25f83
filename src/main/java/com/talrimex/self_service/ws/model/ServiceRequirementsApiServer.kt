/*
 * Gson fills platformsVersions from the JSON forcedUpdate key, and it is nullable.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class ServiceRequirementsApiServer(
    @SerializedName("forcedUpdate")
    val platformsVersions: PlatformsVersions?
)
