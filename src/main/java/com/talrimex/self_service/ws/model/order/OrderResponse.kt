/*
 * Response wrapper that holds a single list of OrderInfo records.
 */
package com.talrimex.self_service.ws.model.order

data class OrderResponse(
    val dataList: List<OrderInfo>
)
