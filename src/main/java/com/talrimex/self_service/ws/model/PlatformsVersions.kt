/*
 * Holds version requirements per platform; android is the only one, and it may be null.
 */
package com.talrimex.self_service.ws.model

data class PlatformsVersions(
    val android: VersionRequirements?)
