/*
 * Holds one order as read-only fields covering business, offers, status and summary flags, plus
 * one mutable display toggle.
 */
package com.talrimex.self_service.ws.model.order

import org.threeten.bp.Instant

data class OrderInfoEx(
    val oseOrderId : String,
    val createdDate : Instant,
    val completeDate : Instant,
    val businessName : String,
    val businessId : String,
    val businessType : String,
    val serviceNumber : String,
    val offers : List<OfferInstance>,
    val flag : OrderStatusFlag,
    val status : OrderStatus,
    val verisOrderId : String,
    val hasOrdersWithoutOseOrderId: Boolean,
    val allCanceled: Boolean,
    val allDone: Boolean,
    val allRegret: Boolean
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts as false.
     */
    var showOnOrdersOverview: Boolean = false
}
