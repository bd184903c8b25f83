/*
 * Usage row for voice, SMS and MMS resources, sharing sort order 6 with data rows. Two items are
 * the same row when their summary type and resourceName match, and content compares the whole
 * summary. countries and isAnimated are ignored.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageVoiceSmsMmsItem(
  summary: FreeResourceUsageSummary,
  countries: List<String>
) : SubscriptionUsageItem(summary, countries, SubscriptionDetailsItemType.USAGE_VOICE_SMS_MMS) {

  override fun checkContent(checkable: CheckableItem): Boolean =
      checkable is SubscriptionUsageVoiceSmsMmsItem && checkable.summary == summary

  override fun checkItem(checkable: CheckableItem): Boolean =
      checkable is SubscriptionUsageVoiceSmsMmsItem &&
      checkable.summary.type == summary.type &&
      checkable.summary.resourceName == summary.resourceName
}
