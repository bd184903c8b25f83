package com.talrimex.self_service.ws.model

/**
 * result is the number of breaches found for the checked email.
 */
data class CheckEmailResponse(val result: Int?)
