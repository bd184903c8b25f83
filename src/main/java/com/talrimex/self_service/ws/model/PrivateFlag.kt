/*
 * Pairs an agreement id with a private flag string that decides purchase eligibility.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class PrivateFlag(
    @SerializedName("agreementId") val agreementId: String?,
    @SerializedName("privateFlag") val privateFlag: String?
) {

    /**
     * Only the exact string "0" allows purchase; null, including EMPTY, returns false.
     */
    fun canPurchase(): Boolean = privateFlag == "0"
    companion object {
        val EMPTY = PrivateFlag(null, null)
    }
}
