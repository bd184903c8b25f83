/*
 * Help row with no data of its own. Any two help items count as the same item with the same
 * content, so the list never sees it change.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionDetailsHelpItem :
    SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_HELP) {

  override fun checkItem(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsHelpItem

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsHelpItem
}
