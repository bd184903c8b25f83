/*
 * Lists the characteristic names, and Gson reads and writes each one as the same JSON string
 * through its SerializedName.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.google.gson.annotations.SerializedName

enum class ServiceCharacteristicName{
    @SerializedName("AlertCount")
    AlertCount,
    @SerializedName("MatchCount")
    MatchCount,
    @SerializedName("MatchData")
    MatchData,
    @SerializedName("AlertData")
    AlertData
}
