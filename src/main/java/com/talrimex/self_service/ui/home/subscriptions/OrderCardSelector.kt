/*
 * Picks one order to feature on a card and counts orders per status flag. An uncompleted order
 * takes priority over any completed one, and a completed order must be recent to qualify. Empty
 * input, or input where no order qualifies, yields absent. Otherwise the per-flag counts are
 * returned paired with the chosen order.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.differenceInDaysDanishTimeZone
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag
import io.reactivex.functions.Function

object OrderCardSelector : Function<List<OrderInfoEx>, Optional<Pair<Map<OrderStatusFlag, Int>, OrderInfoEx?>>> {

    override fun apply(orders: List<OrderInfoEx>): Optional<Pair<Map<OrderStatusFlag, Int>, OrderInfoEx?>> {
        if (orders.isNotEmpty()) {
            // Counts orders of every flag, not just uncompleted ones; for example, two Uncompleted
            // and one Completed give {Uncompleted=2, Completed=1}.
            val numberOfOrdersInProgress = orders.groupingBy { it.flag }.eachCount()
            // Any uncompleted order wins, however old. With none, a completed order whose
            // differenceInDaysDanishTimeZone is 2 qualifies, while one at 3 does not.
            val ongoingOrders = orders.filter { it.flag == OrderStatusFlag.Uncompleted }
            // Oldest uncompleted order, otherwise the latest order completed less than 3 days ago
            val result = ongoingOrders.minBy(OrderInfoEx::createdDate)
                    ?: orders.filter { it.flag == OrderStatusFlag.Completed }
                            .filter { it.completeDate.differenceInDaysDanishTimeZone() < 3 }
                            .maxBy { it.completeDate }

            // A null result still produces a pair, with a null order.
            return when (result) {
                null -> Pair(numberOfOrdersInProgress, null)
                else -> Pair(numberOfOrdersInProgress, result)
            }
                    .let {
                        // Drops pairs with no order, so the counts are emitted only alongside a
                        // chosen order.
                        when(it.second) {
                            null -> Optional.absent()
                            else -> Optional.of(it)
                        }
                    }
        }
        // Reached only for an empty list, which skips counting entirely.
        return Optional.absent<Pair<Map<OrderStatusFlag, Int>, OrderInfoEx?>>()
    }
}
