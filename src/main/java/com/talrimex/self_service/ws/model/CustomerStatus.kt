/*
 * Customer lifecycle states, mapped from numeric codes or constant names in JSON and in plain
 * strings. With Gson, each constant is written out as its numeric code, and both the code and the
 * name are accepted when reading.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class CustomerStatus {
    @SerializedName(value = "-1", alternate = ["UNKNOWN"])
    UNKNOWN,

    @SerializedName(value = "0", alternate = ["PROSPECT"])
    PROSPECT,

    @SerializedName(value = "1", alternate = ["ACTIVE"])
    ACTIVE,

    @SerializedName(value = "2", alternate = ["FORMER"])
    FORMER,

    @SerializedName(value = "3", alternate = ["SUSPENDED"])
    SUSPENDED,

    @SerializedName(value = "4", alternate = ["TERMINATED"])
    TERMINATED;

    companion object {

        // Accepts both the numeric code and the constant name
        fun valueOfOrNull(value: String?): CustomerStatus? {
            // The input is upper-cased with Locale.ROOT, so "active" matches the same way in every
            // device locale. A null input or an unknown value such as "5" returns null rather than
            // throwing.
            return when (value?.uppercase(Locale.ROOT)) {
                "-1", "UNKNOWN" -> UNKNOWN
                "0", "PROSPECT" -> PROSPECT
                "1", "ACTIVE" -> ACTIVE
                "2", "FORMER" -> FORMER
                "3", "SUSPENDED" -> SUSPENDED
                "4", "TERMINATED" -> TERMINATED
                else -> null
            }
        }
    }
}
