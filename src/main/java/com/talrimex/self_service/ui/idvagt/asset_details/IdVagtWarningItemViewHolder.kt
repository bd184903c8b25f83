/*
 * Renders one warning row. The risk level chooses the tint and the label. A URL that contains
 * "svg" goes to the vector loader, and any other non-empty URL goes to Picasso. If there is no
 * usable URL, or if either loader throws, a bundled icon is chosen from the leak type. The adapter
 * calls bind for each row. Rows are recycled, so bind writes every view again, along with the
 * click callback.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.utils.getCompatColor
import com.talrimex.self_service.util.formatFullDateDashes
import com.talrimex.self_service.ws.model.net_sikker.LeakType
import com.talrimex.self_service.ws.model.net_sikker.RiskLevel

import java.util.Locale

class IdVagtWarningItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val resources: Resources = itemView.resources
    private val riskTitle: TextView = itemView.findViewById(R.id.risk_title)
    private val riskDate: TextView = itemView.findViewById(R.id.risk_date)
    private val isRead: ImageView = itemView.findViewById(R.id.is_read)
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val title: TextView = itemView.findViewById(R.id.title)

    fun bind(item: IdVagtWarningItem, listener: IdVagtWarningItemsAdapter.OnItemClickListener) {
        // This when has no else branch. A new risk level needs a branch here and another in the
        // title mapping below.
        @ColorRes val colorRes = when (item.riskLevel) {
            RiskLevel.Medium -> R.color.idvagt_warning_medium_risk
            RiskLevel.Low -> R.color.idvagt_warning_low_risk
            RiskLevel.High -> R.color.idvagt_warning_high_risk
        }
        riskTitle.backgroundTintList = ColorStateList.valueOf(
            itemView.context.getCompatColor(colorRes)
        )

        @StringRes val titleRes = when (item.riskLevel) {
            RiskLevel.Medium -> R.string.id_vagt_warning_risk_medium
            RiskLevel.Low -> R.string.id_vagt_warning_risk_low
            RiskLevel.High -> R.string.id_vagt_warning_risk_high
        }
        riskTitle.setText(titleRes)
        // The flag stays false when breachData or its URL is null, when the URL is empty, or when
        // a loader throws. A false flag selects the fallback icon below.
        var isSetFromUrl = false
        @DrawableRes var resId = R.drawable.ic_idvagt_hoard_icon
        item.breachData?.imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                try {
                    // SVG images need a vector-capable loader
                    if (url.lowercase(Locale.getDefault()).contains("svg")) {
                        val loader = GlideToVectorYou.init()
                        val svgIconRequestAdapter = loader.with(itemView.context)
                        svgIconRequestAdapter.load(Uri.parse(url), image)
                        isSetFromUrl = true
                    } else {
                        val createdRequestCreator = Picasso.with(itemView.context)
                        // A recycled row may still have a request for its earlier item. Cancelling
                        // it first keeps that image from landing after this one.
                        createdRequestCreator.cancelRequest(image)
                        createdRequestCreator.load(url).into(image)
                        isSetFromUrl = true
                    }
                } catch (e: Exception) {
                    // Only exceptions thrown while a request is being set up reach this line. A
                    // failure the loader reports later never changes the flag.
                    isSetFromUrl = false
                }
            }
        }
        if (!isSetFromUrl) {
            // A pending Picasso load could finish after this point and replace the fallback icon.
            // Cancelling it prevents that.
            Picasso.with(itemView.context).cancelRequest(image)
            // HOARD has its own icon, while BREACH and DYNAMIC share the breach icon.
            resId = when (item.leakType) {
                LeakType.HOARD -> R.drawable.ic_idvagt_hoard_icon
                LeakType.BREACH -> R.drawable.ic_idvagt_breach_icon
                LeakType.DYNAMIC -> R.drawable.ic_idvagt_breach_icon
            }
            image.setImageResource(resId)
        }
        riskDate.text = item.date.formatFullDateDashes()
        // The unread marker is visible only while the item is unread.
        isRead.setVisible(!item.isRead)
        title.text = item.sourceTitle
        // Each bind replaces the previous listener, so a recycled row reports the item it shows
        // now.
        itemView.setOnClickListener { listener.onIdVagtWarningItemClick(item) }
    }
}
