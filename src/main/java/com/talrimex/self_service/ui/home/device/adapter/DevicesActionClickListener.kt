package com.talrimex.self_service.ui.home.device.adapter

/**
 * The callback to handle click events in "Devices" block
 */
interface DevicesActionClickListener {
    /**
     * Both identifiers are non-null strings.
     */
    fun openOrder(orderId: String, verIsOrderId: String)
    fun openOrders()
}
