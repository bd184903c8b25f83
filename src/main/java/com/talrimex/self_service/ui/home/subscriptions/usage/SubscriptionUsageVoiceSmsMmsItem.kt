/*
 * A usage row for voice, SMS or MMS summaries, with list-diff comparisons. Two rows are the same
 * item when their summary type and resource name match, and they have the same content when their
 * summaries are equal. Any other CheckableItem matches neither check.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageVoiceSmsMmsItem(
    summary: FreeResourceUsageSummary,
    countries: List<String>
) : SubscriptionUsageWithSummary(SubscriptionUsageItemType.USAGE_VOICE_SMS_MMS, summary, countries) {

    override fun checkItem(checkable: CheckableItem): Boolean {
        return when (checkable) {
            is SubscriptionUsageVoiceSmsMmsItem ->
                checkable.summary.type == summary.type && checkable.summary.resourceName == summary.resourceName
            else -> false
        }
    }

    override fun checkContent(checkable: CheckableItem): Boolean {
        return when (checkable) {
            is SubscriptionUsageVoiceSmsMmsItem -> checkable.summary == summary
            else -> false
        }
    }
}
