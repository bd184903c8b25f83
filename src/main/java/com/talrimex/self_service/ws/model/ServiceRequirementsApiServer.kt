package com.talrimex.self_service.ws.model

import com.google.gson.v.c

/**
 * Annotation string "forcedUpdate" differs from the property name; the value may be null.
 */
data class ServiceRequirementsApiServer(
    @c("forcedUpdate")
    val platformsVersions: PlatformsVersions?
)
