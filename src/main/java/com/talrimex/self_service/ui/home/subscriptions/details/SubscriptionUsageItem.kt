/*
 * Shared base for usage rows that holds a resource summary. countries and isAnimated are var, so
 * they can be set after the item is built.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

abstract class SubscriptionUsageItem(
  val summary: FreeResourceUsageSummary,
  var countries: List<String>,
  type: SubscriptionDetailsItemType,
  var isAnimated: Boolean = false
) : SubscriptionDetailsItem(type) {

  companion object {

    /**
     * Picks the data row when the summary type is DATA and the voice/SMS/MMS row for every other
     * type, each starting with an empty country list.
     */
    fun of(summary: FreeResourceUsageSummary): SubscriptionUsageItem =
      if (summary.type == FreeResourceGroupType.DATA) {
        SubscriptionUsageDataItem(summary, emptyList())
      } else {
        SubscriptionUsageVoiceSmsMmsItem(summary, emptyList())
      }
  }
}
