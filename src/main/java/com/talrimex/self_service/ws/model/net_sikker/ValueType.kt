/*
 * Lists value types, which Gson reads from lowercase "string" and "object".
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.google.gson.annotations.SerializedName

enum class ValueType{
    @SerializedName("string")
    String,
    @SerializedName("object")
    Object,
    None
}
