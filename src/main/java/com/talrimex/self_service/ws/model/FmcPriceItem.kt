/*
 * Maps one price entry from JSON via Gson and turns its numeric string fields into integers.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class FmcPriceItem(
    @SerializedName("taxFlag")
    var taxFlag: String,
    @SerializedName("tax")
    var tax: String,
    @SerializedName("cycle")
    var cycle: Cycle,
    @SerializedName("tier")
    var tier: String,
    @SerializedName("value")
    var value: String
) {
    /**
     * Flag "1" adds tax before dividing by 100 (1500 + 300 gives 18); flag "2" ignores tax; other
     * flags return null.
     */
    fun discountValue(): Int? {
        val valueInt = value.toInt()
        val taxInt = tax.toInt()

        if (taxFlag == TAX_FLAG_FIRST) {
            return (valueInt + taxInt) / 100
        } else if (taxFlag == TAX_FLAG_SECOND) {
            return valueInt / 100
        }

        return null
    }

    fun intTier(): Int {
        // Skips the first character, so "T3" gives 3.
        return tier.drop(1).toInt()
    }

    companion object {
        const val TAX_FLAG_FIRST = "1"
        const val TAX_FLAG_SECOND = "2"
    }
}
