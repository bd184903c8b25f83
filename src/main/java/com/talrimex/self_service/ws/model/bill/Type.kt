/*
 * Maps the JSON document type strings Invoice, CreditNote and Installment to enum constants for
 * Gson.
 */
package com.talrimex.self_service.ws.model.bill

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName(value = "Invoice")
    INVOICE,
    @SerializedName(value = "CreditNote")
    CREDITNOTE,
    @SerializedName(value = "Installment")
    INSTALLMENT
}
