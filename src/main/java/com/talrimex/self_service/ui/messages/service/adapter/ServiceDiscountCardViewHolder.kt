/*
 * Binds the discount structure card with a fixed title, subtitle and icon from resources. A click
 * on the container asks the listener to open the discount card.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrimex.self_service.R

class ServiceDiscountCardViewHolder(itemView: View, val listener: OnServiceActionClickListener) :
    ServiceItemViewHolder(itemView) {

    private val container = itemView.findViewById<View>(R.id.container)
    private val icon = itemView.findViewById<ImageView>(R.id.card_icon)
    private val title = itemView.findViewById<TextView>(R.id.card_title)
    private val subTitle = itemView.findViewById<TextView>(R.id.card_subtitle)

    fun bind(item: ServiceDiscountItem) {
        // When the item is not available, binding stops before any text, icon or click listener is
        // set. The views then keep whatever they held from an earlier bind.
        if (!item.isAvailableForShowing){
        	return
        }
        container.setOnClickListener { listener.openDiscountCard() }
        title.setText(R.string.message_service_discount_card_title)
        icon.setImageResource(R.drawable.ic_messages_discount)
        subTitle.setText(R.string.message_service_discount_card_description)
    }
}
