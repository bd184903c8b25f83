/*
 * Holds one order: the subscription it belongs to, its state and the offer ids it covers.
 */
package com.talrimex.self_service.data.model.orders

class Order(
    val subscriptionId: String,

    val state: OrderState,

    val offersIds: List<String>,
)
