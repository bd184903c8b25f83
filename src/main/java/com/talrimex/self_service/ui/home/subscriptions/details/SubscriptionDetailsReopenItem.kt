/*
 * Reopen row holding a subscription and an invoice name. Two items are the same row when their
 * subscription identifiers match and have the same content when the subscriptions are equal.
 * invoiceName takes no part in either check.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsReopenItem(val subscription: Subscription, val invoiceName: String) :
    SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_REOPEN) {

  override fun checkItem(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsReopenItem &&
      checkable.subscription.identifier == subscription.identifier

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionDetailsReopenItem && checkable.subscription == subscription
}
