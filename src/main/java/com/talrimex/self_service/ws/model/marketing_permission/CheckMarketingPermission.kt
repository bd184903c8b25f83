/*
 * Maps one customer's permission answer from JSON; isAgreed is nullable, so an absent agreed value
 * stays null rather than false.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class CheckMarketingPermission(
        @SerializedName("agreed") val isAgreed: Boolean?,
        @SerializedName("idTypeId") val idTypeId: String,
        @SerializedName("userId") val customerId: String
        )
