/*
 * Binds a sales target card from item.salesTargetCard: a remote icon loaded with Picasso, a
 * locale-specific title and description, and an optional click action. Each branch sets visibility
 * and click state explicitly. As a result, a recycled holder does not keep the previous row's
 * arrow or listener.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.talrimex.self_service.R

import java.util.Locale

class ServiceTargetCardViewHolder(itemView: View, val listener: OnServiceActionClickListener) :
    ServiceItemViewHolder(itemView) {

    private val resources: Resources = itemView.resources
    private val container = itemView.findViewById<View>(R.id.container)
    private val icon = itemView.findViewById<ImageView>(R.id.card_icon)
    private val title = itemView.findViewById<TextView>(R.id.card_title)
    private val subTitle = itemView.findViewById<TextView>(R.id.card_subtitle)
    private val iconArrow = itemView.findViewById<ImageView>(R.id.icon_next)

    fun bind(item: ServiceCardTargetItem) {
        val iconUrl = item.salesTargetCard.iconUrl
        // A null or empty URL hides the icon instead of attempting a load.
        if (!iconUrl.isNullOrEmpty()) {
            icon.visibility = View.VISIBLE
            // Cancel any pending load for a recycled view before loading the new icon
            val picasso = Picasso.with(itemView.context)
            picasso.cancelRequest(icon)
            picasso.load(iconUrl).into(icon)
        } else {
            icon.visibility = View.GONE
        }
        // Texts are chosen for Locale.getDefault(). The run block unpacks them into a pair whose
        // local names shadow the view fields, hence this.title below.
        val (title, description) = item.salesTargetCard
            .getTextsForOrDefault(Locale.getDefault()).run {
            Pair(title, description)
        }
        this.title.setText(title)
        this.subTitle.setText(description)
        // The card is clickable and shows its arrow only when webPageKey is non-empty. Otherwise
        // the click listener is cleared and the arrow hidden.
        if (!item.salesTargetCard.webPageKey.isNullOrEmpty()) {
            container.setOnClickListener { listener.openTargetCard(item.salesTargetCard) }
            iconArrow.visibility = View.VISIBLE
        } else {
            container.setOnClickListener(null)
            iconArrow.visibility = View.GONE
        }
    }
}
