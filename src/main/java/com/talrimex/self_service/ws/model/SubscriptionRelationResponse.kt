/*
 * Gson model wrapping the owner information for a subscription relation.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRelationResponse (
    @SerializedName("ownerInfo")
    val ownerInfo: SubscriptionRelationOwnerInfo
)
