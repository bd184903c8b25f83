/*
 * Maps each code in a SerializedName annotation to a named order state so that Gson can read and
 * write it.
 */
package com.talrimex.self_service.ws.model.order

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("1") DATA_NEW_STATE,
    @SerializedName("2") DATA_MODIFY_STATE,
    @SerializedName("3") DATA_DELETE_STATE,
    @SerializedName("4") DATA_OLD_STATE,
    @SerializedName("5") DATA_MODIFY_ATTR_STATE,
    @SerializedName("6") DATA_REAL_DELETE_STATE,
    /**
     * The codes jump from 6 to 10 and from 14 to 21, so no constant takes 7–9 or 15–20.
     */
    @SerializedName("10") DATE_CANCEL_STATE,
    @SerializedName("11") DATE_ORDER_FINISH_STATE,
    @SerializedName("12") DATE_ORDER_FINISH_PRE_STATE,
    @SerializedName("13") DATE_ORDER_ROLL_BACKED,
    @SerializedName("14") DATE_ORDER_ROLL_BACKING,
    @SerializedName("21") DATE_ORDER_UNPAY_STATE,
    @SerializedName("22") DATE_ORDER_BOOKINGS_TATE,
    @SerializedName("23") DATE_ORDER_PAY_STATE,
    @SerializedName("26") DATE_ORDER_PAYING_STATE,
    @SerializedName("27") DATE_ORDER_WAITING_CONTRACT_STATE,
    @SerializedName("28") DATE_ORDER_WAITING_ELECTRONIC_CONFIRM,

    /**
     * Has no annotation, so Gson matches only the literal name Unknown; a code not listed above
     * reads as null.
     */
    Unknown

}
