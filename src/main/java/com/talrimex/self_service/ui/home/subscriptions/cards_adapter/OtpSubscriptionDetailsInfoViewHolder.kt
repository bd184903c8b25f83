/*
 * Fills the info block of a subscription card from a SubscriptionDetailsInfoItem: offer name,
 * status badge, identifiers, PUK and commitment end date. A DSL_MAIN offer switches the layout.
 * The phone number row is hidden, and the SIM row is relabelled to show the raw identifier. Any
 * other offer shows the formatted identifier as the phone number, plus the SIM value. Each branch
 * sets visibility and captions again, so a recycled holder keeps no layout from its previous item.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.util.formatFullDate
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus

class OtpSubscriptionDetailsInfoViewHolder(itemView: View) : SubscriptionsItemViewHolder(itemView) {
    private val resources: Resources = itemView.resources

    private val name: TextView = itemView.findViewById(R.id.subscription_name)
    private val status: TextView = itemView.findViewById(R.id.subscription_status_badge)
    private val phoneNumberCaption: TextView = itemView.findViewById(R.id.subscription_phone_number_caption)
    private val phoneNumber: TextView = itemView.findViewById(R.id.subscription_phone_number)
    private val simNumberCaption: TextView = itemView.findViewById(R.id.subscription_sim_number_caption)
    /**
     * Read once at construction, before any bind changes the caption, so a non-DSL bind can
     * restore the layout's own text after a DSL bind relabelled this view.
     */
    private val simNumberCaptionDefault: CharSequence = simNumberCaption.text
    private val simNumber: TextView = itemView.findViewById(R.id.subscription_sim_number)
    private val simPukCodeCaption: TextView = itemView.findViewById(R.id.subscription_puk_code_caption)
    private val simPukCode: TextView = itemView.findViewById(R.id.subscription_puk_code)
    private val bindingInfo: TextView = itemView.findViewById(R.id.subscription_binding)

    fun bind(item: SubscriptionDetailsInfoItem) {
        // Only DSL_MAIN counts as DSL; every other offer type takes the phone and SIM layout.
        val isDSL = item.subscription.offer.type == SubscriptionType.DSL_MAIN

        name.text = item.subscription.offer.name

        // Visibility follows isSuspendedOrClosed, while the text below is set only for SUSPENDED
        // and CLOSED and is cleared to null for any other status.
        status.setVisible(item.subscription.simpleStatus.isSuspendedOrClosed)
        status.text = when (item.subscription.simpleStatus) {
            SubscriptionSimpleStatus.SUSPENDED -> resources.getString(R.string.subscriptions_overview_card_status_temp_closed)
            SubscriptionSimpleStatus.CLOSED -> resources.getString(R.string.subscriptions_overview_card_status_closed)
            else -> null
        }

        if (isDSL) {
            phoneNumberCaption.visibility = View.GONE
            phoneNumber.visibility = View.GONE
            simNumberCaption.text = resources.getString(R.string.subscription_attribute_dsl)
            simNumber.text = item.subscription.identifier
        } else {
            phoneNumberCaption.visibility = View.VISIBLE
            phoneNumber.visibility = View.VISIBLE
            simNumberCaption.text = simNumberCaptionDefault
            phoneNumber.text = formatSubscriptionId(item.subscription.identifier)
            // A null SIM value is shown as an empty string, which also clears a number left from
            // an earlier bind.
            simNumber.text = item.subscription.sim ?: ""
        }

        // The PUK row hides when the PUK is null or empty, and for every DSL offer even when a PUK
        // is present.
        if (item.subscription.puk.isNullOrEmpty() || isDSL) {
            simPukCodeCaption.visibility = View.GONE
            simPukCode.visibility = View.GONE
        } else {
            simPukCodeCaption.visibility = View.VISIBLE
            simPukCode.visibility = View.VISIBLE
            simPukCode.text = item.subscription.puk
        }

        // Only the first commitment is read; a null list, an empty list or a null end date all
        // lead to the not-valid text.
        val commitEndDate = item.subscription.commitmentInfos?.firstOrNull()?.commitEndDate
        bindingInfo.text = if (commitEndDate == null) {
            resources.getString(R.string.subscription_attribute_not_valid)
        } else {
            "${resources.getString(R.string.subscription_attribute_valid)} ${formatFullDate(commitEndDate)}"
        }
    }
}
