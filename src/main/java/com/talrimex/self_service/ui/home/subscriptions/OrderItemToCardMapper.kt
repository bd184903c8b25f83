/*
 * Wraps a present OrderItem in a SubscriptionsCardOrderItem and passes absence through unchanged,
 * so a stream can carry "no card" as a value instead of ending.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardOrderItem
import com.talrimex.self_service.ui.orders.OrderItem
import com.talrimex.self_service.util.Optional
import io.reactivex.functions.Function

object OrderItemToCardMapper : Function<Optional<OrderItem>, Optional<SubscriptionsCardOrderItem>> {

    override fun apply(it: Optional<OrderItem>): Optional<SubscriptionsCardOrderItem> {
        // get() is reached only on the present branch, after isAbsent has been checked.
        return when {
            it.isAbsent -> Optional.absent()
            else -> Optional.of(SubscriptionsCardOrderItem(orderItem = it.get()))
        }
    }
}
