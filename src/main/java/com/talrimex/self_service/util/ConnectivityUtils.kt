/*
 * Extensions on ConnectivityManager that report whether the active network is up and whether it is
 * roaming. Each has one path for Pie and later and one for older releases.
 */
package com.talrimex.self_service.util

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
fun ConnectivityManager.isOnline(): Boolean {
    // From Pie on, only a connected network counts. Before that, a network that is still
    // connecting counts too.
    if (isPie()) {
        val info = activeNetworkInfo
        return info?.isConnected == true
    }
    val info = activeNetworkInfo
    return info?.isConnectedOrConnecting == true
}

@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
fun ConnectivityManager.isRoaming(): Boolean {
    if (isPie()) {
        // Roaming means the capabilities lack NOT_ROAMING. No active network or no capabilities
        // reports false.
        val network = activeNetwork ?: return false
        val capabilities = getNetworkCapabilities(network) ?: return false
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
    }
    val networkInfo = activeNetworkInfo ?: return false
    return networkInfo.isRoaming
}
