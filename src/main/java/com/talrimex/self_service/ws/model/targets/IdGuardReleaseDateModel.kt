/*
 * Carries a release date that Gson reads as text from "date".
 */
package com.talrimex.self_service.ws.model.targets

import com.google.gson.annotations.SerializedName

data class IdGuardReleaseDateModel(

    @SerializedName("date")
    val date: String
)
