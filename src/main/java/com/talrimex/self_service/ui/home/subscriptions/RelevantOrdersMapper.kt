/*
 * RxJava function that converts raw orders into the OrderInfoEx list by delegating entirely to
 * getRelevantCustomerOrders; OrderInfoEx is the type the card selection works on.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.util.getRelevantCustomerOrders
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import io.reactivex.functions.Function

object RelevantOrdersMapper : Function<List<OrderInfo>, List<OrderInfoEx>> {

    override fun apply(it: List<OrderInfo>): List<OrderInfoEx> = it.getRelevantCustomerOrders()
}
