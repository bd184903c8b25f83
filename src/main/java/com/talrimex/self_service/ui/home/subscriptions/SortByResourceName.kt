/*
 * Sorts usage items by summary resource name via compareValues; an item that is not a
 * SubscriptionUsageItem throws ClassCastException.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionUsageItem

class SortByResourceName<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        ((a as SubscriptionUsageItem).summary.resourceName),
        ((b as SubscriptionUsageItem).summary.resourceName)
    )
}
