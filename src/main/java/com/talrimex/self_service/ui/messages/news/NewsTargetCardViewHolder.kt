/*
 * Fills one sales target card row: the icon loads from its URL with Picasso, the title and
 * description come from the device locale's texts, and the row is clickable only when the card has
 * a web page key. Taps forward the card's model to the listener.
 */
package com.talrimex.self_service.ui.messages.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import java.util.Locale

class NewsTargetCardViewHolder(itemView: View, val listener: OnNewsActionClickListener) : NewsItemViewHolder(itemView){

    private val resources = itemView.resources

    private val container: View = itemView.findViewById(R.id.container)
    private val icon: ImageView = itemView.findViewById(R.id.card_icon)
    private val title: TextView = itemView.findViewById(R.id.card_title)
    private val subTitle: TextView = itemView.findViewById(R.id.card_subtitle)
    private val iconArrow: ImageView = itemView.findViewById(R.id.icon_next)

    fun bind(item: ServiceCardTargetItem) {
        val options = item.salesTargetCard

        val iconUrl = options.iconUrl
        // Holders are recycled, so visibility is set on every bind. Cancelling any pending request
        // first stops an earlier row's image from landing in this icon.
        if (!iconUrl.isNullOrEmpty()) {
            icon.visibility = View.VISIBLE
            Picasso
                    .with(itemView.context)
                    .apply { cancelRequest(icon) }
                    .load(iconUrl)
                    .into(icon)
        } else {
            icon.visibility = View.GONE
        }

        val locale = Locale.getDefault()
        // Texts are chosen for the default locale at bind time, so a locale change only shows on
        // the next bind.
        val textsForOrDefault = options.getTextsForOrDefault(locale)
        val (headers, texts) = textsForOrDefault.title to textsForOrDefault.description
        title.text = headers
        subTitle.text = texts

        val webPageKey = options.webPageKey
        if (!webPageKey.isNullOrEmpty()) {

            container.setOnClickListener(View.OnClickListener {
                listener.openTargetCard(item.salesTargetCard)
            })

            iconArrow.visibility = View.VISIBLE

        } else {
            // Clearing the listener matters for recycled rows: without it, a card lacking a page
            // key would still open the previous card's target.
            container.setOnClickListener(null)
            iconArrow.visibility = View.GONE
        }
    }

}
