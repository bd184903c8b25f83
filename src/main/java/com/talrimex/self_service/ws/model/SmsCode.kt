/*
 * Gson reads the JSON otp key into value.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class SmsCode(
        @SerializedName("otp")
        val value: String
)
