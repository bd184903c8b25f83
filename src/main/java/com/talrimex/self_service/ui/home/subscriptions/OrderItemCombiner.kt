/*
 * BiFunction that combines the device-image map with one order into an OrderItem. The per-flag
 * counts are captured once at construction, so they stay fixed for this combiner's lifetime. The
 * result is always a present Optional.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.orders.OrderItem
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag
import io.reactivex.functions.BiFunction

private class OrderItemCombiner(private val numberOfOrdersInProgress: Map<OrderStatusFlag, Int>) : BiFunction<Map<String, DeviceImage>, OrderInfoEx, Optional<OrderItem>> {

    override fun apply(deviceImages: Map<String, DeviceImage>, o: OrderInfoEx) = Optional.of(OrderItem(o, numberOfOrdersInProgress, deviceImages))
}
