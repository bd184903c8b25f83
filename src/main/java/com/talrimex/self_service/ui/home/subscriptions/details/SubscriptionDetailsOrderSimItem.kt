/*
 * Order-SIM row holding the SIM state and the subscription. checkItem treats any two order-SIM
 * items as the same row. Content counts as changed only when simState differs, so a new
 * subscription alone is not reported.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsOrderSimItem(
  val simState: SimState,
  val subscription:Subscription
  ) : SubscriptionDetailsItem(SubscriptionDetailsItemType.ORDER_SIM) {

  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsOrderSimItem
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsOrderSimItem &&
      checkable.simState == simState
  }
}
