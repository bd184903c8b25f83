/*
 * Extensions on a nullable Context that report whether a single runtime permission is granted:
 * coarse location, fine location, phone state or SMS receipt. Each delegates to hasPermission.
 * That check returns false for a null context and otherwise compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 */
package com.talrimex.self_service.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context?.hasAccessCoarseLocationPermission(): Boolean {
    return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun Context?.hasAccessFineLocationPermission(): Boolean {
    return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
}

private fun Context?.hasPermission(permission: String): Boolean {
    return if (this == null) false else PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, permission)
}

fun Context?.hasReadPhoneStatePermission(): Boolean {
    return hasPermission(Manifest.permission.READ_PHONE_STATE)
}

fun Context?.hasReceiveSmsPermission(): Boolean {
    return hasPermission(Manifest.permission.RECEIVE_SMS)
}
