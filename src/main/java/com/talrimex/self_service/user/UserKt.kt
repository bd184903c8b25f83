/*
 * Tells whether a user signed in by one-time password; a null login type gives false.
 */
@file:JvmName("UserKt")

package com.talrimex.self_service.user

fun User.isOTP(): Boolean {
    return loginType == User.LoginType.OTP
}
