/*
 * Reads the device_is_safe key into deviceIsSafe through Gson's SerializedName mapping.
 */
package com.talrimex.self_service.ws.dto

import com.google.gson.annotations.SerializedName

class CheckDeviceSecurityResponse(
    @SerializedName("device_is_safe")
    val deviceIsSafe : Boolean
)
