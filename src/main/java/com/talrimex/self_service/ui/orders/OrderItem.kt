/*
 * Wraps one order for a checkable list, together with per-status counts and device images keyed by
 * string.
 */
package com.talrimex.self_service.ui.orders

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

class OrderItem(
    val data: OrderInfoEx,
    val countByStatus: Map<OrderStatusFlag, Int>,
    val deviceImages: Map<String, DeviceImage>
) : CheckableItem {

    /**
     * Same content means equal data only, so changes in countByStatus or deviceImages alone are
     * not compared here.
     */
    override fun checkContent(checkable: CheckableItem): Boolean = (checkable is OrderItem && checkable.data == data)

    /**
     * Any two OrderItems count as the same item, whatever data they hold.
     */
    override fun checkItem(checkable: CheckableItem): Boolean = checkable is OrderItem

}
