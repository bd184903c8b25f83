/*
 * Binds a GetSubscriptionPromptItem to a card with an icon and a message, and passes a tap
 * anywhere on the container to the shared listener with the item's type. The listener and
 * getString come from SubscriptionsOverviewItemViewHolder.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrimex.self_service.R

class GetSubscriptionPromptViewHolder(itemView: View, listener: SubscriptionsActionClickListener) :
    SubscriptionsOverviewItemViewHolder(itemView, listener) {

    private val container: View = itemView.findViewById(R.id.container)
    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val title: TextView = itemView.findViewById(R.id.title)

    fun bind(getSubscriptionPromptItem: GetSubscriptionPromptItem) {
        icon.setImageResource(getSubscriptionPromptItem.getImageResId())
        title.text = getString(getSubscriptionPromptItem.getMessageResId())
        // Each bind replaces the click listener, so a recycled view reports only the type of the
        // item bound last.
        container.setOnClickListener {
            listener.onGetSubscriptionPromptClick(getSubscriptionPromptItem.type)
        }
    }
}
