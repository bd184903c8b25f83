/*
 * Lists payment kinds; Gson maps each constant to and from the exact quoted text, spaces included.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("Payment service") PAYMENT_SERVICE,
    @SerializedName("Manual payment") MANUAL_PAYMENT,
    @SerializedName("Credit card") CREDIT_CARD
}
