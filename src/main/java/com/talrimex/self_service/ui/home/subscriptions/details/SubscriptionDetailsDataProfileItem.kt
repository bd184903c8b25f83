/*
 * Represents a subscription's data profile as one row in the subscription details list. The list
 * can recognise it as the same row by the subscription identifier. It treats the row's content as
 * changed when the whole subscription is no longer equal.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsDataProfileItem(
    val subscription: Subscription,
    val dataProfile: String
) :
    SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_DATA_PROFILE) {
    /**
     * Content counts as unchanged only if the other item is the same type and its subscription is
     * equal to this one.
     */
    override fun checkContent(checkable: CheckableItem): Boolean = checkable is SubscriptionDetailsDataProfileItem &&
            checkable.subscription == subscription

    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionDetailsDataProfileItem && checkable.subscription.identifier == subscription.identifier
}
