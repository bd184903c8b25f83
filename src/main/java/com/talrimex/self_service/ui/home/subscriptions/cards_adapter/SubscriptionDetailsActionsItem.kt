/*
 * List item for the subscription actions card with three button-visibility flags. checkItem
 * matches items by subscription identifier, and checkContent compares whole subscriptions with
 * equals. The three flags are ignored by both checks, so a change in a flag alone is not reported
 * as a content change.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsActionsItem constructor(
    val subscription: Subscription,
    val showRoamingButton: Boolean,
    val showBuyMoreDataButton: Boolean,
    val showManageServicesButton: Boolean
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.SUBSCRIPTION_ACTIONS) {
    override fun checkContent(checkable: CheckableItem) =
        checkable is SubscriptionDetailsActionsItem && checkable.subscription == subscription

    override fun checkItem(checkable: CheckableItem) =
        checkable is SubscriptionDetailsActionsItem && checkable.subscription.identifier == subscription.identifier
}
