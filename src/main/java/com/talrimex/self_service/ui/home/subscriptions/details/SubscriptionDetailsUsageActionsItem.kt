/*
 * Usage actions row keyed by subscriptionId. Both checks compare only that id, so two items for
 * the same subscription always count as identical in both identity and content.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionDetailsUsageActionsItem(
  val subscriptionId: String
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.USAGE_ACTIONS) {
  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsUsageActionsItem &&
      checkable.subscriptionId == subscriptionId
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsUsageActionsItem &&
      checkable.subscriptionId == subscriptionId
  }
}
