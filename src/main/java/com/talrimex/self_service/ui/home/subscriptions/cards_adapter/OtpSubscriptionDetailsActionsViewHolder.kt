/*
 * Binds the action row of a subscription card: three buttons are shown or hidden by the item's
 * flags, and each tap forwards the subscriber ID to the matching listener method.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

class OtpSubscriptionDetailsActionsViewHolder(itemView: View, val listener: SubscriptionsActionClickListener) : OtpSubscriptionViewHolder(itemView) {

    private val buyMoreData: View = itemView.findViewById(R.id.buy_more_data)
    private val manageServices: View = itemView.findViewById(R.id.manage_services)
    private val openRoamingInfo: View = itemView.findViewById(R.id.open_roaming_info)

    fun bind(item: SubscriptionDetailsActionsItem) {
        // Visibility is set from the flags on every bind, so a recycled holder shows no button the
        // current item turned off.
        buyMoreData.setVisible(item.showBuyMoreDataButton)
        manageServices.setVisible(item.showManageServicesButton)
        openRoamingInfo.setVisible(item.showRoamingButton)

        // Each bind replaces all three listeners, so taps report the current item's subscriber ID.
        buyMoreData.setOnClickListener {
            listener.buyMoreData(item.subscription.subscriberId)
        }
        manageServices.setOnClickListener {
            listener.manageServices(item.subscription.subscriberId)
        }
        openRoamingInfo.setOnClickListener {
            listener.openRoamingInfo(item.subscription.subscriberId)
        }
    }
}
