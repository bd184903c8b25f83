/*
 * Request body that sends the customer ID as the query value with a fixed query type.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class CustomerInfoRequest(@SerializedName("queryValue") val customerId: String) {
    @SerializedName("queryType")
    val queryType: String = "0"
}
