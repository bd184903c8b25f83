/*
 * Fills the instalments summary card with a plural subtitle from the active instalment count and
 * makes the container call openInstallments(true) on the listener.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import android.widget.TextView
import com.talrimex.self_service.R

class SubscriptionsInstallmentsCardViewHolder(
    itemView: View,
    val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    private val resources = itemView.resources
    private val container = itemView.findViewById<View>(R.id.container)
    private val subTitle = itemView.findViewById<TextView>(R.id.card_subtitle)

    /**
     * A null count is treated as 0 for both the plural choice and the formatted number.
     */
    fun bind(item: SubscriptionsCardInstallmentsItem) {
        // The number of active instalments picks the plural form and fills its format argument.
        subTitle.text = resources.getQuantityString(R.plurals.home_installments_card_subtitle, item.activeInstalments ?: 0, item.activeInstalments ?: 0)

        container.setOnClickListener {
            listener.openInstallments(true)
        }
    }
}
