/*
 * Implements User for a customer who signed in by one-time password, as Gson builds it from JSON.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.user.User

/**
 * Gson fills accessToken from whichever of accessToken, token or authToken the JSON holds.
 */
data class OtpCustomer(
    @SerializedName("customerId") override val customerId: String?,
    val subscriberId: String,
    @SerializedName(value = "accessToken", alternate = ["token", "authToken"])
    override val accessToken: String?
): User {

    /**
     * Has a getter and no backing field, so Gson never sets it and it stays OTP.
     */
    override val loginType: User.LoginType
        get() = User.LoginType.OTP

}
