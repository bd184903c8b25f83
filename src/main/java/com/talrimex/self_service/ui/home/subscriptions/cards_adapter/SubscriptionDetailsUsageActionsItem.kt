/*
 * A list item for the usage-actions card, identified only by a subscription id.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionDetailsUsageActionsItem(
    val subscriptionId: String
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.USAGE_ACTIONS) {

    /**
     * Identity and content use the same test, so a row with a new id is treated as a different row
     * rather than an updated one.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionDetailsUsageActionsItem && checkable.subscriptionId == subscriptionId

    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionDetailsUsageActionsItem && checkable.subscriptionId == subscriptionId
}
