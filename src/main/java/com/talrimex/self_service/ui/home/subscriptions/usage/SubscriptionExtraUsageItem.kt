/*
 * Wraps extra-usage data as an EXTRA_USAGE row: any other instance counts as the same row, and the
 * content matches only when both data values are equal.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionExtraUsageItem(
    val data: ExtraUsagePresentation,
) : SubscriptionUsageItem(SubscriptionUsageItemType.EXTRA_USAGE) {

    override fun checkContent(checkable: CheckableItem) = checkable is SubscriptionExtraUsageItem &&
        checkable.data == data

    override fun checkItem(checkable: CheckableItem) = checkable is SubscriptionExtraUsageItem
}
