/*
 * Holds the three text parts of a marketing permission as read from JSON.
 */
package com.talrimex.self_service.ws.model.marketing_permission

import com.google.gson.annotations.SerializedName

data class MarketingPermissionText(
        @SerializedName("description") val description: String,
        @SerializedName("legal") val legal: String,
        @SerializedName("title") val title: String
) {

    /**
     * True only when every part is empty; one non-empty part makes it false.
     */
    fun isEmpty() = description.isEmpty() && legal.isEmpty() && title.isEmpty()
}
