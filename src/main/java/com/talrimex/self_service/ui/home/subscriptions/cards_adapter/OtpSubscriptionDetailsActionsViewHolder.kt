package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

import g.a.a.a.i_2

class OtpSubscriptionDetailsActionsViewHolder(itemView: View, val listener: SubscriptionsActionClickListener) : OtpSubscriptionViewHolder(itemView) {

    private val buyMoreData: View = itemView.findViewById(R.id.buy_more_data)
    private val manageServices: View = itemView.findViewById(R.id.manage_services)
    private val openRoamingInfo: View = itemView.findViewById(R.id.open_roaming_info)

    fun bind(item: SubscriptionDetailsActionsItem) {
        // Each button's visibility follows its own flag independently.
        buyMoreData.setVisible(item.showBuyMoreDataButton)
        manageServices.setVisible(item.showManageServicesButton)
        openRoamingInfo.setVisible(item.showRoamingButton)

        // The handlers are installed even for hidden buttons, and each captures the subscriberId
        // from this bind.
        i_2.x(buyMoreData) {
            listener.buyMoreData(item.subscription.subscriberId)
        }
        i_2.x(manageServices) {
            listener.manageServices(item.subscription.subscriberId)
        }
        i_2.x(openRoamingInfo) {
            listener.openRoamingInfo(item.subscription.subscriberId)
        }
    }
}
