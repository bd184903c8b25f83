/*
 * USAGE_DATA row built from a usage summary and a list of countries. Two rows count as the same
 * row when their summaries share type and resourceName, and as equal content when the summaries
 * themselves are equal; neither check looks at the countries.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageDataItem(
    summary: FreeResourceUsageSummary,
    countries: List<String>
) : SubscriptionUsageWithSummary(
    SubscriptionUsageItemType.USAGE_DATA,
    summary,
    countries
) {

    override fun checkContent(checkable: CheckableItem) = checkable is SubscriptionUsageDataItem && checkable.summary == summary

    override fun checkItem(checkable: CheckableItem) = checkable is SubscriptionUsageDataItem &&
        checkable.summary.type == summary.type &&
        checkable.summary.resourceName == summary.resourceName
}
