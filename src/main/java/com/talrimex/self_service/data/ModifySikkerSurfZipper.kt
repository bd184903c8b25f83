/*
 * Flattens the change-check pair and the order list into one Triple, the shape that
 * ModifySikkerSurfGuard takes as input.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.orders.Order
import com.talrimex.self_service.data.model.subscriptions.Subscription
import io.reactivex.functions.BiFunction

internal object ModifySikkerSurfZipper : BiFunction<Pair<Subscription, Boolean>, List<Order>, Triple<Subscription, Boolean, List<Order>>> {
    override fun apply(
            check: Pair<Subscription, Boolean>,
            orders: List<Order> ) = Triple(check.first, check.second, orders)
}
