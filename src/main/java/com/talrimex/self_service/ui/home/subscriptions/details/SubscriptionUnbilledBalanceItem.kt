/*
 * Unbilled balance row holding a subscription and its balance. Two items are the same row when
 * their subscription identifiers match. Content compares only the unbilledBalance, so a change in
 * other subscription fields alone is not reported as changed content.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.UnbilledBalance

class SubscriptionUnbilledBalanceItem(
  val subscription: Subscription,
  val unbilledBalance: UnbilledBalance
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_UNBILLED_BALANCE) {

  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionUnbilledBalanceItem &&
      checkable.subscription.identifier == subscription.identifier
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionUnbilledBalanceItem &&
      checkable.unbilledBalance == unbilledBalance
  }
}
