/*
 * Pairs a customer with the consent expression they acted on, sent as JSON.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class ConsentDecisionAttempt(
        @SerializedName("consentExpressionId") val consentExpressionId: Int,
        @SerializedName("customerId") val customerId: String
)
