/*
 * Gson maps the numeric strings "0" to "5" onto these states, and any other string matches no
 * constant.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

enum class SwitchState {
    @SerializedName("0") LOST,
    @SerializedName("1") SWITCH_ELIGIBLE,
    @SerializedName("2") SWITCHED_WITH_NEW_CONTRACT,
    @SerializedName("3") READY_FOR_HAND_IN,
    @SerializedName("4") SWITCHED_LATER,
    @SerializedName("5") EXPIRED
}
