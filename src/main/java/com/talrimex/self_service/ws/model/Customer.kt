/*
 * Gson-mapped customer that acts as a User; the id and token JSON keys also accept the alternate
 * names custId and token.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.user.User

data class Customer (
        @SerializedName(value = "customerId", alternate = ["custId"])
        override val customerId: String?,
        val partyId: String?,
        @SerializedName(value = "accessToken", alternate = ["token"])
        override val accessToken: String?,
        val isAgentLogin:Boolean = false): User {

    /**
     * Not a constructor parameter, so every constructed Customer reports MIT_ID.
     */
    override val loginType: User.LoginType = User.LoginType.MIT_ID
}
