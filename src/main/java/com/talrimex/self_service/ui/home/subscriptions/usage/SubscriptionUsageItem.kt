/*
 * Base for the checkable rows of the subscription usage list, each carrying a row type and a
 * mutable animation flag.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

abstract class SubscriptionUsageItem(
        val type: SubscriptionUsageItemType,
        var isAnimated: Boolean = false
) : CheckableItem {

    companion object {

        fun of(summary: FreeResourceUsageSummary): SubscriptionUsageWithSummary {
            // Only DATA gets the data row; any other group type becomes the voice/SMS/MMS row, and
            // both start with an empty list.
            return if (summary.type == FreeResourceGroupType.DATA) {
                SubscriptionUsageDataItem(summary, emptyList())
            } else {
                SubscriptionUsageVoiceSmsMmsItem(summary, emptyList())
            }
        }
    }

}
