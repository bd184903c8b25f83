/*
 * Holds a customer's agree-or-decline answer to one consent expression, with Gson mapping each
 * property to its JSON key.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class UpdateConsentDecision(
    @SerializedName("consentExpressionId")
    val consentExpressionId: Int,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("isAgreed")
    val isAgreed: Boolean
)
