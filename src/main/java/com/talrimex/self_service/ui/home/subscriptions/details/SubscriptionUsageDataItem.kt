/*
 * Usage row for data resources. Two items are the same row when their summary type and
 * resourceName match, and content compares the whole summary. countries and isAnimated are
 * compared in neither check.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageDataItem(
  summary: FreeResourceUsageSummary,
  countries: List<String>
) : SubscriptionUsageItem(summary, countries, SubscriptionDetailsItemType.USAGE_DATA) {

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionUsageDataItem && checkable.summary == summary

  override fun checkItem(checkable: CheckableItem): Boolean =
      checkable is SubscriptionUsageDataItem &&
      checkable.summary.type == summary.type &&
      checkable.summary.resourceName == summary.resourceName
}
