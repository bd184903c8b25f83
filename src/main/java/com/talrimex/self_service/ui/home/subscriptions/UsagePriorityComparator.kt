/*
 * Sorts usage items by their summary's interval-type priority in ascending order.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionUsageItem
import java.util.Comparator
import kotlin.comparisons.compareValues

class UsagePriorityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments are cast to SubscriptionUsageItem, so comparing any other type throws
        // ClassCastException despite the generic T.
        return compareValues((o1 as SubscriptionUsageItem).summary.intervalType.priority, (o2 as SubscriptionUsageItem).summary.intervalType.priority)
    }
}
