package com.talrimex.self_service.ws.model

/**
 * Body of checkServiceQualification: asks how many known breaches an email address appears in.
 */
data class CheckEmailRequest(
    val email: String?,
    val requestDate: String
) {
    companion object {
        fun buildRequest(email: String?, date: String) = CheckEmailRequest(email, date)
    }
}
