/*
 * Fills an instalment card from one item: a device image loaded by Picasso or a fallback drawable,
 * a plural title from the count of plans still to pay, the first device offer's name, and a
 * notched progress bar over all plans. Clicking the container hands the item's instalment to the
 * listener's openInstallmentInfo.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.ui.view.NotchedProgressBar
import com.talrimex.self_service.util.hadToPayPlansCount

class SubscriptionsInstallmentCardViewHolder(
    itemView: View,
    val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    private val resources = itemView.resources
    private val container = itemView.findViewById<View>(R.id.container)
    private val icon = itemView.findViewById<ImageView>(R.id.card_icon)
    private val title = itemView.findViewById<TextView>(R.id.card_title)
    private val subTitle = itemView.findViewById<TextView>(R.id.card_subtitle)
    private val progress = itemView.findViewById<NotchedProgressBar>(R.id.progress_bar)
    private val picasso = Picasso.with(container.context)

    fun bind(item: SubscriptionsCardInstallmentItem) {
        // With no data the method returns before touching any view, so a recycled holder keeps the
        // previous item's content and click handler.
        val data = item.data ?: return
        val deviceImage = data.deviceImage
        if (deviceImage.isEmpty()) {
            // Cancelling first stops a load started for an earlier item from landing in this
            // recycled icon.
            picasso.cancelRequest(icon)
            icon.setImageResource(R.drawable.ic_installments_phone)
        } else {
            picasso.cancelRequest(icon)
            val requestCreator = picasso.load(deviceImage.url)
            requestCreator.transform(ImageHelper.DeviceIconTransformation())
            requestCreator.into(icon)
        }

        val hadToPayCount = data.instalment.hadToPayPlansCount()
        val totalPlansCount = data.instalment.plans.size
        title.text = resources.getQuantityString(R.plurals.home_installment_card_title, hadToPayCount, hadToPayCount)

        val deviceOffer = data.instalment.devices.firstOrNull()
        subTitle.text = deviceOffer?.offerName
        progress.max = totalPlansCount
        // Progress counts plans no longer due: 12 plans with 4 still to pay gives max 12 and
        // progress 8.
        progress.progress = totalPlansCount - hadToPayCount

        container.setOnClickListener {
            listener.openInstallmentInfo(data.instalment)
        }
    }
}
