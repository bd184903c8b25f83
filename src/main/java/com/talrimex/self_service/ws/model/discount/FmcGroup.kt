/*
 * Holds an FMC group's id, quantities, monthly saving and tier, all kept as strings; every field
 * has a default, so FmcGroup() builds an empty group.
 */
package com.talrimex.self_service.ws.model.discount

import com.google.gson.annotations.SerializedName

data class FmcGroup(
    @SerializedName(value = "groupId") val groupId: String= "",
    @SerializedName(value = "lackQuantity") val lackQuantity: String = "",
    @SerializedName(value = "monthlySave") val monthlySave: String= "",
    @SerializedName(value = "quantity") val quantity: String= "",
    @SerializedName(value = "tier") val tier: FmcTier= FmcTier())
