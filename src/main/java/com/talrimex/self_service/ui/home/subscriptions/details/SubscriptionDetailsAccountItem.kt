/*
 * A list row for a subscription's account section, holding the B2B and OTP flags and the profile
 * user name. checkItem matches rows by subscription identifier, while checkContent needs equal
 * subscriptions. An updated subscription with the same identifier is therefore the same row with
 * changed content.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsAccountItem(
    val subscription: Subscription,
    val isB2B: Boolean,
    val isOTP: Boolean,
    val userNameFromProfile: String
) : SubscriptionDetailsItem(SubscriptionDetailsItemType.SUBSCRIPTION_ACCOUNT) {

    override fun checkContent(checkable: CheckableItem): Boolean {
        return checkable is SubscriptionDetailsAccountItem && checkable.subscription == subscription
    }

    override fun checkItem(checkable: CheckableItem): Boolean {
        return checkable is SubscriptionDetailsAccountItem && checkable.subscription.identifier == subscription.identifier
    }
}
