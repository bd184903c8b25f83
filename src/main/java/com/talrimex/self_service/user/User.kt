/*
 * Common shape of a signed-in customer: id, access token and login type. Only MIT_ID permits
 * fingerprint authentication, and Gson maps OTP as "OneTime".
 */
package com.talrimex.self_service.user

import com.google.gson.annotations.SerializedName

interface User {

    enum class LoginType {
        MIT_ID,
        @SerializedName("OneTime") OTP,
        TOUCH_ID
    }

    companion object {

        fun canUseFingerprintAuthentication(user: User) = user.loginType == User.LoginType.MIT_ID

    }

    val customerId: String?

    val loginType: LoginType?

    val accessToken: String?

}
