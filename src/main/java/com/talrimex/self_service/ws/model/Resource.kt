/*
 * Holds one resource entry from a web-service response: its validity window, amount and usage
 * counters, offer details and flags, plus checks against the current time.
 */
package com.talrimex.self_service.ws.model

import com.talrimex.self_service.atDanishTimeZone
import org.threeten.bp.Instant

data class Resource(val effectiveDate: Instant,
                    val expireDate: Instant,
                    val isDailyPack: String,
                    val isMain: Boolean,
                    val isThrottled: String,
                    val isUnlimited: Boolean,
                    val longName: String,
                    val offerId: Any,
                    val offerName: String,
                    val recurringType: String,
                    val resourceAmount: Long,
                    val resourceId: String,
                    val resourceName: String,
                    val resourceUsage: Long,
                    val shortName: String) {
    /**
     * Converts the current instant with atDanishTimeZone before comparing it with effectiveDate,
     * whereas isExpired compares raw instants.
     */
    fun isEffective() = Instant.now().atDanishTimeZone().isAfter(effectiveDate)
    fun isExpired() = Instant.now().isAfter(expireDate)
    /**
     * A recurringType that is not a number becomes -1, so only a value parsing to zero counts as
     * recurring; "1" or "abc" gives false.
     */
    fun isRecurring() = (recurringType.toIntOrNull() ?: -1) == 0
}
