/*
 * Shows the SIM ordering part of a subscription card, picked by the item's SimState: either an
 * eSIM activation notice or a button that requests a new QR code. A tap on the button sends the
 * identifier, subscriber ID, offer ID and oseOfferId to the listener.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState

class OtpSubscriptionOrderSimViewHolder(itemView: View, private val listener: SubscriptionsActionClickListener) : SubscriptionsItemViewHolder(itemView) {
    private val resources: Resources = itemView.resources

    private val orderSimButton: TextView = itemView.findViewById(R.id.order_sim_button)
    private val orderSimInfo: TextView = itemView.findViewById(R.id.order_sim_info)

    fun bind(item: SubscriptionDetailsOrderSimItem) {
        // ACTIVATE_ESIM shows the info text only, and NEW_QR_CODE shows the button only. Any other
        // state leaves both views as they were, hidden as laid out.
        when (item.simState) {
            SimState.ACTIVATE_ESIM -> {
                orderSimInfo.visibility = View.VISIBLE
                orderSimButton.visibility = View.GONE
            }
            SimState.NEW_QR_CODE -> {
                orderSimInfo.visibility = View.GONE
                orderSimButton.visibility = View.VISIBLE
                // The button text is set from resources on each NEW_QR_CODE bind, replacing
                // whatever the layout holds.
                orderSimButton.text = resources.getString(R.string.subscription_details_new_qr_code_for_esim_button)
                // The listener captures the bound item; each bind replaces it, so a tap sends the
                // values of the item bound last.
                orderSimButton.setOnClickListener {
                    listener.openGetNewQrCode(item.subscription.identifier, item.subscription.subscriberId, item.subscription.offer.id, item.subscription.offer.oseOfferId)
                }
            }
            else -> {
            }
        }
    }
}
