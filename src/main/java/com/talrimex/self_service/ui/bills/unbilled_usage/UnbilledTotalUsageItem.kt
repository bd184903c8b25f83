/*
 * Holds the total unbilled amount and billing period shown as the summary entry of the
 * unbilled-usage list.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import com.talrimex.self_service.ui.utils.CheckableItem
import org.threeten.bp.Instant

data class UnbilledTotalUsageItem(
    val totalUnbilledUsage: Long,
    val billingPeriodStart: Instant,
    val billingPeriodEnd: Instant
) : UnbilledUsageItem(UnbilledUsageItemType.UnbilledTotalUsage) {

    /**
     * Any two total items count as the same entry, so the list treats them as one row whose
     * content may change.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        (checkable is UnbilledTotalUsageItem)

    override fun checkContent(checkable: CheckableItem): Boolean = when {
        (checkable is UnbilledTotalUsageItem && checkable.totalUnbilledUsage == totalUnbilledUsage
            && checkable.billingPeriodStart == billingPeriodStart
            && checkable.billingPeriodEnd == billingPeriodEnd) -> true
        else -> false
    }

    override val totalAmount: Long
        get() = totalUnbilledUsage
}
