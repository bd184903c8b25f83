/*
 * Enumerates service types as Gson reads them from JSON, with IdVagt mapped from "IDVAGT".
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.google.gson.annotations.SerializedName

enum class ServiceType{
    @SerializedName("AlertEmail")
    AlertEmail,
    @SerializedName("AlertCard")
    AlertCard,
    @SerializedName("IDVAGT")
    IdVagt,
    @SerializedName("Match")
    Match,
    None
}
