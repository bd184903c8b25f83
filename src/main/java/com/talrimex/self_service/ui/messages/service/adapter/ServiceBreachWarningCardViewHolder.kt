/*
 * Binds the breach-warning card. Its subtitle is a plural built from the unread breach count in
 * the item's IdVagtInfo, and a tap on the card container calls openNSPlusIdVagtMainScreen on the
 * listener.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrimex.self_service.R

class ServiceBreachWarningCardViewHolder(
    itemView: View,
    val listener: OnServiceActionClickListener
) : ServiceItemViewHolder(itemView) {

    private val cardContainer: ConstraintLayout = itemView.findViewById(R.id.card_container)
    private val subTitle: TextView = itemView.findViewById(R.id.card_subtitle)

    fun bind(item: ServiceCardBreachWarningItem) {
        itemView.run {
            val unreadBreachesCount = item.idVagtInfo.getUnreadBreachesCount()
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, and the resources come from itemView.
            subTitle.text = resources.getQuantityString(
                R.plurals.home_safety_tab_breach_warning_card_sub_title,
                unreadBreachesCount,
                unreadBreachesCount
            )
            cardContainer.setOnClickListener {
                listener.openNSPlusIdVagtMainScreen()
            }
        }
    }
}
