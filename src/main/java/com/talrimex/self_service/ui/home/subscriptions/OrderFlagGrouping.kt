/*
 * Exposes a collection of orders as a Kotlin Grouping keyed by status flag, so eachCount, fold or
 * reduce can aggregate per flag. Each sourceIterator call iterates the source afresh.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

import kotlin.collections.Grouping

class OrderFlagGrouping(private val source: Iterable<OrderInfoEx>) : Grouping<OrderInfoEx, OrderStatusFlag> {

    override fun sourceIterator(): Iterator<OrderInfoEx> {
        return source.iterator()
    }

    override fun keyOf(element: OrderInfoEx) = element.flag
}
