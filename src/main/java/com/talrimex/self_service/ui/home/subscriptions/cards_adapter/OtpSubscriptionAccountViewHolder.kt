/*
 * Shows the account-details entry of a subscription card; a tap opens that subscription's settings
 * through the listener, keyed by subscriber ID.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

class OtpSubscriptionAccountViewHolder(itemView: View, val listener: SubscriptionsActionClickListener) : OtpSubscriptionViewHolder(itemView) {

    private val accountDetails: View = itemView.findViewById(R.id.account_subscription_details)

    fun bind(item: SubscriptionDetailsAccountItem) {
        // Forced visible on each bind, so no hidden state from an earlier use of this holder
        // carries over.
        accountDetails.setVisible(true)
        accountDetails.setOnClickListener {
            listener.openSubscriptionSettings(item.subscription.subscriberId)
        }
    }
}
