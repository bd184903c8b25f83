/*
 * Reads customer type from JSON in upper or lower case; NONE has no annotation and is the fallback
 * EMPTY uses.
 */
package com.talrimex.self_service.ws.model.customer

import com.google.gson.annotations.SerializedName

enum class CustomerType {
    @SerializedName("B2C", alternate = ["b2c"])
    B2C,

    @SerializedName("B2B", alternate = ["b2b"])
    B2B,
    NONE
}
