/*
 * Wraps one order for the order card in the subscriptions card list.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.orders.OrderItem
import com.talrimex.self_service.ui.utils.CheckableItem

data class SubscriptionsCardOrderItem(val orderItem: OrderItem) :
    SubscriptionsCardsItem(SubscriptionsCardsItemType.ORDER_CARD) {

    override fun checkItem(checkable: CheckableItem): Boolean = checkable is SubscriptionsCardOrderItem
    /**
     * Any two order cards count as the same item; content matches only when the wrapped orders are
     * equal by their own equals.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionsCardOrderItem && checkable.orderItem == orderItem
}
