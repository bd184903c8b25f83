/*
 * Gson-mapped attribute entry whose JSON keys carry an "attribute" prefix, mapped here to shorter
 * property names; Subscription matches entries by id.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class SubscriptionAttribute(

        @SerializedName("attributeId")
        val id: String,

        @SerializedName("attributeName")
        val name: String,

        @SerializedName("attributeValue")
        val value: String,

        @SerializedName("attributeType")
        val type: String,

        @SerializedName("attributeDisplayValue")
        val displayValue: String
)
