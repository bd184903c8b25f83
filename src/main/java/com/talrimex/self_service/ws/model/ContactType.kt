/*
 * Two contact channels, serialized by Gson under their own names.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

enum class ContactType {
    @SerializedName("EMAIL") EMAIL,
    @SerializedName("PHONE_NUMBER") PHONE_NUMBER
}
