/*
 * Enumerates subscription rights that Gson reads from capitalized or lower-case names, with
 * shorthand checks for common role tests.
 */
package com.talrimex.self_service.ws.model.subscription

import com.google.gson.annotations.SerializedName

enum class Rights {
    /**
     * Gson writes the value name and accepts either spelling when reading.
     */
    @SerializedName(value = "Owner", alternate = ["owner"])
    OWNER,

    @SerializedName(value = "User", alternate = ["user"])
    USER,

    @SerializedName(value = "Payer B2C", alternate = ["payer b2c"])
    PAYER_B2C,

    @SerializedName(value = "Payer B2B", alternate = ["payer b2b"])
    PAYER_B2B;

    val isNotOwner get() = this != OWNER
    val isNotUser get() = this != USER
    val isOwner get() = this == OWNER
    val isUser get() = this == USER
    /**
     * PAYER_B2B is not counted here; only the B2C payer and the owner return true.
     */
    val isPayerOrOwner get() = this == PAYER_B2C || this == OWNER
}
