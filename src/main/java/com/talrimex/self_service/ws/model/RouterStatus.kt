package com.talrimex.self_service.ws.model

import com.google.gson.v.c

/**
 * The annotation string matches the property name, isOnline, exactly.
 */
data class RouterStatus(
    @c("isOnline")
    val isOnline: Boolean
)
