/*
 * Binds the onboarding card only by wiring its container click to the listener's openOnboarding;
 * the item's fields are not read.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import com.talrimex.self_service.R

class SubscriptionsOnboardingCardViewHolder(
    itemView: View,
    val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    private val container = itemView.findViewById<View>(R.id.container)

    fun bind(item: SubscriptionsCardOnboardingItem) {
        container.setOnClickListener {
            listener.openOnboarding()
        }
    }
}
