/*
 * Carries an identifier and password for a one-time-password login.
 */
package com.talrimex.self_service.ws.model

import com.talrimex.self_service.user.User

data class OtpCredentials(
        val identifier: String,
        val password: String) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val loginType = User.LoginType.OTP
}
