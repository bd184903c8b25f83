/*
 * SikkerSurf row holding only a visibility flag. Both checks compare that flag, so flipping it
 * reports a different row that replaces the old one, rather than changed content in the same row.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionDetailsSikkerSurfItem(
  val showSikkerSurfCard: Boolean
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_SIKKER_SURF) {

  override fun checkItem(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsSikkerSurfItem &&
      checkable.showSikkerSurfCard == showSikkerSurfCard
  }

  override fun checkContent(checkable: CheckableItem): Boolean {
    return checkable is SubscriptionDetailsSikkerSurfItem &&
      checkable.showSikkerSurfCard == showSikkerSurfCard
  }
}
