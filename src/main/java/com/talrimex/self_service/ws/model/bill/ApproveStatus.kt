/*
 * Gson maps the JSON string "Approved" to APPROVED, the only value.
 */
package com.talrimex.self_service.ws.model.bill

import com.google.gson.annotations.SerializedName

enum class ApproveStatus {
    @SerializedName("Approved")
    APPROVED
}
