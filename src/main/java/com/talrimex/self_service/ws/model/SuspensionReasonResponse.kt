/*
 * Pairs a code with a name for one suspension reason.
 */
package com.talrimex.self_service.ws.model

data class SuspensionReasonResponse(
    val code: String,
    val name: String
)
