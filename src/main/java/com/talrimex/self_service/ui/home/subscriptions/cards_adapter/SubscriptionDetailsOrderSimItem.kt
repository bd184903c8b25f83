/*
 * A list item for the order-SIM card that holds a SIM state and a subscription.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.Subscription

class SubscriptionDetailsOrderSimItem(
    val simState: SimState,
    val subscription: Subscription
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.ORDER_SIM) {
    /**
     * Only simState is compared, so a changed subscription alone does not count as changed
     * content.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionDetailsOrderSimItem &&
                checkable.simState == simState

    /**
     * Any two order-SIM items count as the same row.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionDetailsOrderSimItem
}
