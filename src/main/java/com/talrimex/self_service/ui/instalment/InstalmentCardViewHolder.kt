/*
 * Fills one card from an InstalmentDeviceItem. It shows the device image through Picasso, or a
 * bundled phone icon when the image is empty. It also sets a plural title, the first device's
 * offer name, and a progress bar of paid plans out of all plans. The progress view is public so
 * InstalmentCardItemAnimator can animate it from zero after bind has set its value. A click hands
 * the whole Instalment to the listener.
 */
package com.talrimex.self_service.ui.instalment

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.ui.view.NotchedProgressBar
import com.talrimex.self_service.util.hadToPayPlansCount

open class InstalmentCardViewHolder(
    itemView: View,
    val listener: OnInstalmentCardClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val resources: Resources = itemView.resources

    private val container: View = itemView.findViewById(R.id.container)
    private val icon: ImageView = itemView.findViewById(R.id.card_icon)
    private val title: TextView = itemView.findViewById(R.id.card_title)
    private val subTitle: TextView = itemView.findViewById(R.id.card_subtitle)
    /**
     * Read by InstalmentCardItemAnimator after bind, so bind must set max and progress first.
     */
    val progress: NotchedProgressBar = itemView.findViewById(R.id.progress_bar)

    private val picasso = Picasso.with(container.context)

    fun bind(item: InstalmentDeviceItem) {
        val image = item.image

        if (image.isEmpty()) {
            // Cancels any earlier load for this recycled view, so a late result can't replace the
            // placeholder.
            picasso.cancelRequest(icon)
            icon.setImageResource(R.drawable.ic_installments_phone)
        } else {
            // Cancels before loading, so a recycled card never ends up showing the previous item's
            // image.
            picasso.cancelRequest(icon)
            picasso.load(image.url)
                .transform(ImageHelper.DeviceIconTransformation())
                .into(icon)
        }

        // The bar shows total minus this count. For 12 plans with 3 counted, max is 12 and
        // progress is 9.
        val unpaid = item.instalment.hadToPayPlansCount()
        val total = item.instalment.plans.size

        // The same count picks the plural form and fills its placeholder.
        title.text = resources.getQuantityString(
            R.plurals.home_installment_card_title, unpaid, unpaid
        )
        // Null when the instalment has no devices, which leaves the subtitle empty.
        subTitle.text = item.instalment.devices.firstOrNull()?.offerName
        progress.max = total
        progress.progress = total - unpaid

        // Passes the instalment, not the device, so every card of one instalment opens the same
        // details.
        container.setOnClickListener { listener.onInstalmentCardClick(item.instalment) }
    }
}
