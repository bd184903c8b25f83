/*
 * Top-level checks of the running API level and device manufacturer, used to pick version-specific
 * code paths.
 */
package com.talrimex.self_service.util

import android.os.Build

fun isMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
fun isNougat() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
fun isPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
fun isAndroid11() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
private fun isSamsung() = Build.MANUFACTURER.equals("Samsung", true)

/**
 * Returns false only for the matched manufacturer (compared ignoring case) below Pie, and true
 * everywhere else.
 */
fun canUseSharedElementTransition(): Boolean {
    if (isSamsung()) {
        if (isPie()) {
            return true
        }
        return false
    }
    return true
}
