/*
 * USAGE_DETAILS row carrying a subscriber id; neither check looks at the id, so any two instances
 * match as the same row and as equal content.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionUsageDetailsItem(
    val subscriberId: String,
) : SubscriptionUsageItem(SubscriptionUsageItemType.USAGE_DETAILS) {

    override fun checkContent(checkable: CheckableItem) = checkable is SubscriptionUsageDetailsItem

    override fun checkItem(checkable: CheckableItem) = checkable is SubscriptionUsageDetailsItem
}
