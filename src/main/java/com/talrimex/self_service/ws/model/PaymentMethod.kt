/*
 * Wraps the payment type that Gson reads from the JSON key paymentMethod.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("paymentMethod") val type: PaymentType)
