/*
 * Payment methods, each tied by SerializedName to its JSON string, for example "Bank transfer" for
 * BANK_TRANSFER.
 */
package com.talrimex.self_service.ws.model.bill

import com.google.gson.annotations.SerializedName

enum class InvoicePaymentMethod {
    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("CASH")
    CASH,

    @SerializedName("PBS")
    PBS,

    @SerializedName("Bank transfer")
    BANK_TRANSFER,

    @SerializedName("CREDIT_CARD")
    CREDIT_CARD,
}
