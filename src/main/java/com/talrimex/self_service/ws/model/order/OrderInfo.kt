/*
 * Describes one order as Gson deserializes it, and derives its basket id, its main offer and its
 * cancel checks from the raw fields.
 */
package com.talrimex.self_service.ws.model.order

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class OrderInfo(val subscriberId: String,
                     val businessId: String,
                     val businessName: String,
                     val businessType: String,
                     val completeDate: Instant,
                     val createDate: Instant,
                     val crmCartId: String,
                     val flag: OrderStatusFlag,
                     val offerList: List<Offer>,
                     @SerializedName("orderStatus")
                     val status: OrderStatus,
                     val oseOrderId: String,
                     val serviceNumber: String,
                     val verisOrderId: String) {

    /**
     * Treats an empty or "0" cart id as no basket, so "0" gives "" while "123" stays "123".
     */
    fun basketId(): String = if (crmCartId.isEmpty() || crmCartId == "0") "" else crmCartId

    fun mainOffer(): Offer? = offerList.firstOrNull { it.isMainActive }

    /**
     * Falls back to the first offer, and throws if offerList is empty.
     */
    fun mainOrFirstOffer(): Offer = mainOffer() ?: offerList.first()

    val isCanceled
        get() = status == OrderStatus.DATE_CANCEL_STATE

    /**
     * An empty oseOrderId is taken to mean a Veris order.
     */
    val isOrderFromVeris
        get() = oseOrderId.isEmpty()

    /**
     * Needs a cancelled status and a businessId equal to the ChangeOffer code.
     */
    fun isSwitchCancelSubscriptionOrder() = status == OrderStatus.DATE_CANCEL_STATE && businessId == BusinessType.ChangeOffer.value
}
