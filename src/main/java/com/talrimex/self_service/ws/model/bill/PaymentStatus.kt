/*
 * Maps the lowercase payment status strings found in JSON to enum constants through Gson's
 * SerializedName.
 */
package com.talrimex.self_service.ws.model.bill

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    @SerializedName(value = "paid")
    PAID,
    @SerializedName(value = "overdue")
    OVERDUE,
    @SerializedName(value = "due")
    DUE,
    @SerializedName(value = "carryover")
    CARRYOVER,
    /**
     * With no annotation, Gson matches this constant only by its own name.
     */
    IN_GRACE
}
