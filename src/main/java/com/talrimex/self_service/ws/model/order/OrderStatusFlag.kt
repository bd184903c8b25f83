/*
 * Gson uses the annotated strings, while value holds 1 or 2.
 */
package com.talrimex.self_service.ws.model.order

import com.google.gson.annotations.SerializedName

enum class OrderStatusFlag(val value: Int) {
    @SerializedName("completed") Completed(1),
    @SerializedName("unCompleted") Uncompleted(2),
}
