/*
 * Card row holding a subscription and five display flags. It uses the SUBSCRIPTION_ACTIONS type,
 * so it sorts at 8, not 9. Identity follows the subscription identifier and content follows
 * subscription equality. None of the flags is compared, so a change in flags alone is not reported
 * as a content change.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsSikkerSurfCardItem(
  val subscription: Subscription,
  val showRoamingButton: Boolean,
  val showBuyMoreDataButton: Boolean,
  val showChangeSubscriptionButton: Boolean,
  val showManageServicesButton: Boolean,
  val showSikkerSurfCard: Boolean
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_ACTIONS) {

  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsSikkerSurfCardItem &&
      checkable.subscription.identifier == subscription.identifier
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsSikkerSurfCardItem &&
      checkable.subscription == subscription
  }
}
