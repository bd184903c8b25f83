/*
 * Holds one subscription's unbilled balance and usage rows for the unbilled-usage list, with
 * identity and content checks used to compare list items.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.UnbilledBalance
import org.threeten.bp.Instant

data class UnbilledSubscriptionUsageItem(
    val subscription: Subscription,
    val invoiceName: String,
    val unbilledBalance: UnbilledBalance,
    val usagePeriodSpecialEndDate: Instant,
    val listOfCdrInfo: List<Pair<String, Long>>
) : UnbilledUsageItem(UnbilledUsageItemType.UnbilledSubscriptionUsage) {

    /**
     * Two items are the same entry when both are subscription items with equal subscription
     * identifiers, so a changed balance updates that entry rather than making a new one.
     */
    override fun checkItem(checkable: CheckableItem) =
        checkable is UnbilledSubscriptionUsageItem
            && checkable.subscription.identifier == this.subscription.identifier

    override fun checkContent(checkable: CheckableItem): Boolean = when {
        checkable is UnbilledSubscriptionUsageItem
            && checkable.subscription == this.subscription
            && checkable.unbilledBalance == this.unbilledBalance -> true
        else -> false
    }

    /**
     * Declared outside the constructor, so copy does not carry it and equals and checkContent do
     * not compare it.
     */
    var hasBillingCycleSpecialEndDate = false

    override val totalAmount: Long
        get() = unbilledBalance.value
}
