/*
 * Supplies the current time as Copenhagen-zone LocalDateTime and Calendar values, and as epoch
 * milliseconds through an open method that subclasses can override.
 */
package com.talrimex.self_service.util

import java.util.Calendar
import java.util.TimeZone

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

open class TimeManager {

    fun getLocalDateTimeNowAtDanish() : LocalDateTime {
        return LocalDateTime.now(ZoneId.of("Europe/Copenhagen"))
    }

    fun calendarInCopenhagenNow(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("Europe/Copenhagen"))
    }

    open fun currentMillis(): Long {
        return System.currentTimeMillis()
    }
}
