/*
 * Gson maps groupId and groupName JSON keys onto id and name.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class SubscriptionGroup(

        @SerializedName("groupId")
        val id: Long,

        @SerializedName("groupName")
        val name: String
)
