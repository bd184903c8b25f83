/*
 * Turns an instant into a compact UTC date with no separators, cent amounts into two-decimal text,
 * and each login type into its tracking label.
 */
package com.talrimex.self_service.tracking

import com.talrimex.self_service.user.User
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZoneOffset

class AnalyticsHelper{
    companion object {
        fun formatDate(instant: Instant) =
            LocalDateTime.ofInstant(instant, ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE)!!

        /**
         * Divides by 100, so 1234 becomes "12.34"; the English locale keeps the dot as the decimal
         * separator.
         */
        private fun formatAmount(amount: Long) = String.format(Locale.ENGLISH, "%.02f", amount / 100.0f)

        fun getLoginTypeTrackingName(loginType: User.LoginType): String =
            when (loginType) {
                User.LoginType.OTP -> "SMS"
                User.LoginType.TOUCH_ID -> "TouchID"
                User.LoginType.MIT_ID -> "connectid"
            }
    }
}
