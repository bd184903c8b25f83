/*
 * Fills the extra usage card with a fixed title and icon, a subtitle formatted from the item's
 * extra usage amount, and a container click that calls the listener's openExtraUsage.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrimex.self_service.R

class SubscriptionsExtraUsageCardViewHolder(
    itemView: View,
    val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    private val resources = itemView.resources
    private val container = itemView.findViewById<View>(R.id.container)
    private val icon = itemView.findViewById<ImageView>(R.id.card_icon)
    private val title = itemView.findViewById<TextView>(R.id.card_title)
    private val subTitle = itemView.findViewById<TextView>(R.id.card_subtitle)

    fun bind(item: SubscriptionsCardExtraUsageItem) {
        title.text = resources.getString(R.string.home_extra_usage_card_title)
        // A missing data object or amount becomes 0f; the stored value is divided by 100 before
        // formatting, so 12345 is shown as 123.45.
        subTitle.text = resources.getString(
            R.string.home_extra_usage_card_subtitle,
            (item.cardExtraUsageData?.extraUsage?.toFloat() ?: 0f) / 100,
        )
        icon.setImageResource(R.drawable.ic_bills_grey)

        container.setOnClickListener {
            listener.openExtraUsage()
        }
    }
}
