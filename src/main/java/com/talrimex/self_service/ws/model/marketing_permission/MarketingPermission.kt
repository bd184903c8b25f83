/*
 * Couples a consent expression with the customer's answer and its text; EMPTY is a placeholder
 * whose text parts are all empty, so isEmpty is true for it.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class MarketingPermission(
        @SerializedName("consentExpressionId") val consentExpressionId: Int,
        @SerializedName("isAgreed") val isAgreed: Boolean?,
        @SerializedName("text") val text: MarketingPermissionText
) {
    /**
     * Looks only at the text, not at the id or the answer.
     */
    fun isEmpty() = text.isEmpty()

companion object {
    @JvmStatic
    val EMPTY = MarketingPermission(consentExpressionId = 0,
            isAgreed = false,
            text =  MarketingPermissionText(description = "",legal = "",title = "")
            )
        }

}
