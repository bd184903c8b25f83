/*
 * A usage card item for every free-resource group other than data, as chosen by
 * SubscriptionUsageItem.of.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

class SubscriptionUsageVoiceSmsMmsItem(
    summary: FreeResourceUsageSummary,
    countries: List<String>
) : SubscriptionUsageItem(summary, countries, SubscriptionsCardsItemType.USAGE_VOICE_SMS_MMS) {

    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionUsageVoiceSmsMmsItem && checkable.summary == summary

    /**
     * Matching uses summary type and resource name, so two resources in the same group stay
     * separate rows; countries and isAnimated take no part in either check.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionUsageVoiceSmsMmsItem && checkable.summary.type == summary.type &&
                checkable.summary.resourceName == summary.resourceName
}
