/*
 * Formats amounts held as integer hundredths into price text. When the device's first locale is
 * Danish it uses comma decimals and dot grouping, and the reverse otherwise. setPrice wraps the
 * result in an optional prefix and postfix.
 */
package com.talrimex.self_service.ui.utils.binding

import android.content.Context
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.splitByDotOrComma
import java.util.Locale

object TextViewBindingUtils {
    private fun getAfterDot(locale: Locale): String {
        return if (AppUtils.isDanish(locale)) "," else "."
    }
    private fun getThoutandDot(locale: Locale): String {
        return if (AppUtils.isDanish(locale)) "." else ","
    }

    @JvmStatic
    fun setPrice(
        view: TextView,
        price: Int,
        postfix: String? = null,
        prefix: String? = null
    ) {
        view.text = "${prefix ?: ""}${
            price.toPrice(context = view.context)
        } ${postfix ?: ""}"
    }

    // Formats an amount given in hundredths with locale-specific separators
    @JvmStatic
    fun Int.toPrice(context: Context): String {
        val priceText = (this.toFloat() / 100).toString()
        val arrays = priceText.splitByDotOrComma()

        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        var beforeDot = ""
        val digits = arrays.first().trim()
        // Example: 123456 gives "1234.56" and digits "1234". A separator goes before the 2 because
        // 4 - 1 is 3, giving 1,234. The isDigit check stops a minus sign from being followed by a
        // separator.
        digits.forEachIndexed { index, char ->
            if (beforeDot.isNotEmpty() && beforeDot.last().isDigit()) {
                // digits are grouped in threes counted from the right
                if ((digits.length - index) % 3 == 0) {
                    beforeDot += getThoutandDot(locale)
                }
            }
            beforeDot += char
        }
        beforeDot = beforeDot.trim()

        var afterDot: String? = arrays.lastOrNull()
        // Trailing zeros are dropped, so 150 becomes 1.5 and 100 becomes 1 with no decimal part.
        while (afterDot?.lastOrNull() == '0') {
            afterDot = afterDot.dropLast(1)
        }

        return beforeDot + if (afterDot.isNullOrEmpty()) {
            ""
        } else {
            "${getAfterDot(locale)}$afterDot"
        }
    }
}
