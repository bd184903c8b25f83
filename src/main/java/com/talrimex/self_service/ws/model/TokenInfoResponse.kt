/*
 * Gson model of token details: an optional login type, plus claims whose short JSON keys map to
 * longer property names.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

class TokenInfoResponse(
    @SerializedName("loginType")
    val loginType: String? = null,
    @SerializedName("claims")
    val claims: Claims
) {
    class Claims(
        @SerializedName("prtid")
        val partyId: String,
        @SerializedName("mail")
        val mail: String,
        @SerializedName("cstid")
        val customerId: String,
        @SerializedName("phn")
        val phone: String
    )
}
