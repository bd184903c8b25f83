/*
 * Builds the body that asks about permissions for a list of customers, serialized under the key
 * id.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class CheckMarketingPermissionsRequest(
        @SerializedName("id") val customerIds: List<String>,
        @SerializedName("idType") val idType: String = "3"
) {

    companion object {
        /**
         * A single id becomes a one-element list, and idType keeps its default.
         */
        fun requestFor(customerId: String) = requestFor(listOf(customerId))
        fun requestFor(customerIds: List<String>) = CheckMarketingPermissionsRequest(customerIds = customerIds)
    }
}
