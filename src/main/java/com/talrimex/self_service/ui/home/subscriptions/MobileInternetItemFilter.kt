/*
 * Accepts a subscription only when its offer type equals MBB_MAIN; every other offer type makes
 * this predicate return false.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType

object MobileInternetItemFilter : Function1<Subscription, Boolean> {
    override fun invoke(subscription: Subscription): Boolean =
        subscription.offer.type == SubscriptionType.MBB_MAIN
}
