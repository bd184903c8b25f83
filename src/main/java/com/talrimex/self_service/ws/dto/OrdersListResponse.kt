/*
 * Describes a Gson-parsed order list. The JSON "dataList" array fills orders, each order lists its
 * offers, and the status fields use enums from the model packages.
 */
package com.talrimex.self_service.ws.dto

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.order.OfferState
import com.talrimex.self_service.ws.model.order.OrderStatus
import org.threeten.bp.Instant

class OrdersListResponse(
        @SerializedName("dataList")
        val orders: List<Order>
) {

    class Order(
            val subscriberId: String,
            val flag: OrderStatusFlag,
            val businessId: String,
            val offerList: List<Offer>,
            val businessName: String,
            val businessType: String,
            val completeDate: Instant,
            val createDate: Instant,
            val crmCartId: String,
            @SerializedName("orderStatus")
            val status: OrderStatus,
            val oseOrderId: String,
            val serviceNumber: String,
            val verisOrderId: String
    )

    /**
     * offerType here is the model-package SubscriptionType, not the enum nested in
     * GetSubscriptionsResponse.
     */
    class Offer(
            val oseOfferId: String,
            val effectiveDate: Instant,
            val expireDate: Instant,
            val offerId: String,
            val offerName: String,
            val offerState: OfferState?,
            val offerType: SubscriptionType
    )

    /**
     * Gson matches "completed" and "unCompleted" by serialized name. The Int value is separate and
     * plays no part in parsing.
     */
    enum class OrderStatusFlag(val value: Int) {
        @SerializedName("completed")
        Completed(1),
        @SerializedName("unCompleted")
        Uncompleted(2)
    }
}
