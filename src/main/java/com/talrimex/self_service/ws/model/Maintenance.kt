/*
 * Gson maps the JSON keys message, start and end onto these nullable fields, and the dates stay
 * raw strings.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class Maintenance(

    @SerializedName("message")
    val localizedMessage: LocalizedMessage?,

    @SerializedName("start")
    val startDate: String?,

    @SerializedName("end")
    val endDate: String?
)
