/*
 * Groups one order's details with its counts per status flag and its device images keyed by
 * string.
 */
package com.talrimex.self_service.ui.home.device.model

import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

class OrderItem(
        val data: OrderInfoEx,
        val countByStatus: Map<OrderStatusFlag, Int>,
        val deviceImages: Map<String, DeviceImage>)
