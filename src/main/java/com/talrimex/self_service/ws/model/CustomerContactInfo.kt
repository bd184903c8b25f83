/*
 * One contact medium, with its ContactType read from mediumType and its text from mediumValue.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class CustomerContactInfo (
        @SerializedName("mediumType")
        val type: ContactType,
        @SerializedName("mediumValue")
        val value: String
)
