/*
 * Callback that opens an order's details from a list row, given both order ids.
 */
package com.talrimex.self_service.ui.orders

interface OnOrderItemClickListener {

    fun onViewOrderDetailsClick(orderId: String, verisOrderId: String)
}
