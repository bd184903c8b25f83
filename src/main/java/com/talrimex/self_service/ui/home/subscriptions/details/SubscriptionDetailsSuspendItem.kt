/*
 * Suspend row holding a subscription and an invoice name, sorted last at 13. Two items are the
 * same row when their subscription identifiers match and have the same content when the
 * subscriptions are equal. invoiceName is not compared.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsSuspendItem(val subscription: Subscription, val invoiceName: String) :
    SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_SUSPEND) {

  override fun checkItem(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsSuspendItem &&
      checkable.subscription.identifier == subscription.identifier

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsSuspendItem && checkable.subscription == subscription
}
