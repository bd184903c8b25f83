/*
 * Holds minimum and recommended version values as unparsed strings.
 */
package com.talrimex.self_service.ws.model

data class VersionRequirements(
    val minimum: String,
    val recommended: String
)
