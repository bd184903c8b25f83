/*
 * List item for the subscription info card. checkItem matches items by subscription identifier,
 * and checkContent compares the whole subscription with equals.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsInfoItem(
    val subscription: Subscription,
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.SUBSCRIPTION_INFO) {

    override fun checkContent(checkable: CheckableItem) =
        checkable is SubscriptionDetailsInfoItem && checkable.subscription == subscription

    override fun checkItem(checkable: CheckableItem) =
        checkable is SubscriptionDetailsInfoItem && checkable.subscription.identifier == subscription.identifier
}
