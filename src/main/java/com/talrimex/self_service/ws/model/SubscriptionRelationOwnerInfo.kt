/*
 * Gson maps the custId JSON key onto the customerId property.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRelationOwnerInfo(

        @SerializedName("custId")
        val customerId: String
)
