/*
 * Summarizes one free resource's usage against its amount, derives the remaining amount,
 * percentage and expiry, and sorts by interval priority, then by name.
 */
package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

data class FreeResourceUsageSummary(
    val type: FreeResourceGroupType,
    val resourceName: String,
    val resourceId: String,
    val usage: Long,
    val amount: Long,
    val isUnlimited: Boolean,
    val expireDate: Instant?,
    val recurringType: Int,
    val intervalType: IntervalType
) : Comparable<FreeResourceUsageSummary> {

    val usageLeft
        get() = (amount - usage).coerceAtLeast(0)

    /**
     * Integer math truncates, so usage 1 of 3 gives 33; a zero amount gives 0 rather than dividing
     * by zero.
     */
    val usagePercentage
        get() = if (amount > 0) (usage * 100 / amount).toInt() else 0

    fun isExpired(): Boolean {
        val now = Instant.now()
        // A null expiry never counts as expired.
        return expireDate != null && now.isAfter(expireDate)
    }

    override fun compareTo(other: FreeResourceUsageSummary): Int {
        val cmp = intervalType.priority.compareTo(other.intervalType.priority)
        return if (cmp == 0) {
            resourceName.compareTo(other.resourceName)
        } else {
            cmp
        }
    }
}
