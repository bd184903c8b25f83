/*
 * A list row for a subscription's action buttons, with one flag per optional button. Rows count as
 * the same item when their subscription identifiers match.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsActionsItem(
    val subscription: Subscription,
    val showRoamingButton: Boolean,
    val showBuyMoreDataButton: Boolean,
    val showChangeSubscriptionButton: Boolean,
    val showManageServicesButton: Boolean
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_ACTIONS) {

    /**
     * Only the subscription is compared, so rows that differ only in their button flags count as
     * unchanged content.
     */
    override fun checkContent(checkable: CheckableItem): Boolean {
        return checkable is SubscriptionDetailsActionsItem && checkable.subscription == subscription
    }

    override fun checkItem(checkable: CheckableItem): Boolean {
        return checkable is SubscriptionDetailsActionsItem && checkable.subscription.identifier == subscription.identifier
    }
}
