/*
 * Row for subscription info that carries the subscription, an optional rounded discount and the
 * OTP-user flag. Two items are the same row when their subscription identifiers match, and they
 * have the same content when the subscriptions are equal.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.home.subscriptions.details.enums.DiscountStatus
import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription
import kotlin.math.roundToLong

class SubscriptionDetailsInfoItem(
  val subscription: Subscription,
  discountStatus: DiscountStatus?,
  val isOtpUser: Boolean
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_INFO) {
  /**
   * Rounds to two decimals, so 7.456 becomes 745.6, then 746, then 7.46. The value is null when
   * discountStatus is null, when it is not a discount group, or when percent is at most 0.
   */
  val discountPercentage: Double? = discountStatus?.run {
    if (isDiscountGroup && percent > 0.0) {
      (percent * 100.0).roundToLong() / 100.0
    } else {
      null
    }
  }

  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsInfoItem &&
      checkable.subscription.identifier == subscription.identifier
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsInfoItem &&
      checkable.subscription == subscription
  }
}
