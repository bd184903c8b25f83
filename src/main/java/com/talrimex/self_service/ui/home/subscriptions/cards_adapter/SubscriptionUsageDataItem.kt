/*
 * A usage card item for data allowances, which SubscriptionUsageItem.of creates for DATA
 * summaries.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageDataItem(
    summary: FreeResourceUsageSummary,
    countries: List<String>
) : SubscriptionUsageItem(summary, countries, SubscriptionsCardsItemType.USAGE_DATA) {

    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionUsageDataItem && checkable.summary == summary

    /**
     * Rows match on summary type and resource name, while checkContent compares the whole summary,
     * so changed usage figures redraw the row.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionUsageDataItem && checkable.summary.type == summary.type &&
                checkable.summary.resourceName == summary.resourceName
}
