/*
 * Request body for a device integrity check. SerializedName maps packageName and integrityToken to
 * snake_case keys, while nonce keeps its own name.
 */
package com.talrimex.self_service.ws.dto

import com.google.gson.annotations.SerializedName

class CheckDeviceSecurityRequest (
    val nonce : String,
    @SerializedName("package_name")
    val packageName : String,
    @SerializedName("integrity_token")
    val integrityToken : String
)
