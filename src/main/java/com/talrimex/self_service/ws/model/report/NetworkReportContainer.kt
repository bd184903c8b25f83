/*
 * Wraps a NetworkReport with an API version; Gson writes the report under the key tech_data_start.
 */
package com.talrimex.self_service.ws.model.report

import com.google.gson.annotations.SerializedName

data class NetworkReportContainer @JvmOverloads constructor(
    val apiVersion: Int = 2,
    @SerializedName("tech_data_start")
    val networkReport: NetworkReport
)
