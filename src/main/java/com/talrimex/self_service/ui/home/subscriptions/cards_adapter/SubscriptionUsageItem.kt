/*
 * A base class for usage cards built from a free-resource summary. Its countries list and
 * animation flag stay mutable after construction, and the factory picks the concrete card from the
 * summary's group type.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

abstract class SubscriptionUsageItem(
    val summary: FreeResourceUsageSummary,
    var countries: List<String>,
    type: SubscriptionsCardsItemType,
    var isAnimated: Boolean = false
) : SubscriptionsCardsItem(type) {
    companion object {
        /**
         * DATA summaries become data cards and every other group type a voice/SMS/MMS card, both
         * starting with no countries.
         */
        fun of(summary: FreeResourceUsageSummary): SubscriptionUsageItem {
            return when (summary.type) {
                FreeResourceGroupType.DATA -> SubscriptionUsageDataItem(summary, emptyList())
                else -> SubscriptionUsageVoiceSmsMmsItem(summary, emptyList())
            }
        }
    }
}
