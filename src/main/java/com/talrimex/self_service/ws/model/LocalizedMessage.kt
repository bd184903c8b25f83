/*
 * Pairs two non-null message strings, da and en, in one value.
 */
package com.talrimex.self_service.ws.model

data class LocalizedMessage(
    val da: String,
    val en: String
)
