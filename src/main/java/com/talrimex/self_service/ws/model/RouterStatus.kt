/*
 * Gson maps the JSON isOnline field to the router's online flag.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class RouterStatus(
    @SerializedName("isOnline")
    val isOnline: Boolean
)
