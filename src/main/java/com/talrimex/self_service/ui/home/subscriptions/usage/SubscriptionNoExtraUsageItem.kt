/*
 * NO_EXTRA_USAGE row with no content, so any two instances match both as the same row and as equal
 * content.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionNoExtraUsageItem : SubscriptionUsageItem(SubscriptionUsageItemType.NO_EXTRA_USAGE) {

    override fun checkContent(checkable: CheckableItem) = checkable is SubscriptionNoExtraUsageItem

    override fun checkItem(checkable: CheckableItem) = checkable is SubscriptionNoExtraUsageItem
}
