/*
 * Binds the usage row of a subscription card. It hides the inherited header and opens usage info
 * for the item's subscription ID on tap. updateViewBackground swaps the tap target's background to
 * the bottom-rounded clickable drawable.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

class OtpSubscriptionUsageActionsViewHolder(itemView: View, val listener: SubscriptionsActionClickListener) : OtpSubscriptionViewHolder(itemView) {

    private val openUsageInfo: View = itemView.findViewById(R.id.open_usage_info)

    fun bind(item: SubscriptionDetailsUsageActionsItem) {
        // header comes from OtpSubscriptionViewHolder; the ?. call does nothing when it is null.
        header?.setVisible(false)

        openUsageInfo.setOnClickListener {
            listener.openUsageInfo(item.subscriptionId)
        }
    }

    fun updateViewBackground() {
        this.openUsageInfo.setBackgroundResource(R.drawable.background_content_rounded_bottom_clickable)
    }
}
