package com.talrimex.self_service.ws.model

import com.google.gson.v.c

/**
 * The property is named value while its annotation string is "otp".
 */
data class SmsCode(
        @c("otp")
        val value: String
)
