/*
 * Wraps each subscription in a new SubscriptionDetailsInfoItem, the card type that
 * OtpCardsCombiner always places first in its list.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsInfoItem
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

object SubscriptionDetailsInfoMapper : Function<Subscription, SubscriptionDetailsInfoItem> {
    override fun apply(it: Subscription): SubscriptionDetailsInfoItem = SubscriptionDetailsInfoItem(it)
}
