/*
 * Placeholder row shown while SIM info loads. Any two spinners count as identical, so at most one
 * spinner is tracked and it never reports a content change.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionSimInfoLoadingSpinner :
    SubscriptionDetailsItem(SubscriptionDetailsItemType.SIM_INFO_LOADING_SPINNER) {

  override fun checkItem(checkable: CheckableItem): Boolean =
     checkable is SubscriptionSimInfoLoadingSpinner

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionSimInfoLoadingSpinner
}
