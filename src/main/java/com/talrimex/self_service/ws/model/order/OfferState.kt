/*
 * Lists offer states, with Gson mapping each serialized string code to its constant.
 */
package com.talrimex.self_service.ws.model.order

import com.google.gson.annotations.SerializedName

enum class OfferState {

    @SerializedName("-1")
    Undefined,

    @SerializedName("1")
    Normal,

    @SerializedName("2")
    Modify,

    @SerializedName("3")
    Pause,

    @SerializedName("7")
    Cancel,

    @SerializedName("9")
    Ongoing
}
