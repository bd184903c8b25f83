/*
 * List item for the subscription account card. checkItem treats two items as the same entry when
 * their subscription identifiers match, while checkContent compares the whole subscriptions with
 * equals. isB2B and userNameFromProfile take no part in either check.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsAccountItem(
    val subscription: Subscription,
    val isB2B: Boolean,
    val userNameFromProfile: String
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.SUBSCRIPTION_ACCOUNT) {

    override fun checkContent(checkable: CheckableItem) =
        checkable is SubscriptionDetailsAccountItem && checkable.subscription == subscription

    override fun checkItem(checkable: CheckableItem) =
        checkable is SubscriptionDetailsAccountItem && checkable.subscription.identifier == subscription.identifier
}
