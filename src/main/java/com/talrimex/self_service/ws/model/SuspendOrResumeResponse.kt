/*
 * Carries two order ids, and EMPTY holds both as empty strings.
 */
package com.talrimex.self_service.ws.model

data class SuspendOrResumeResponse(
    val crmOrderId: String,
    val oseOrderId: String
) {
    companion object {
        val EMPTY = SuspendOrResumeResponse("", "")
    }

}
