/*
 * Reports whether the active network uses Wi-Fi or cellular. From API 23 it reads the transports
 * of the active network, and on older versions it reads the type of the active NetworkInfo. A
 * missing network or missing capabilities gives false.
 */
package com.talrimex.self_service.misc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.talrimex.self_service.App

object NetworkConnectivityManager {

    fun checkNetwork(): Boolean {
        val connectivityManager = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork == null)
                return false;
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return false
            // A network that has neither transport, such as Ethernet, gives false.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)
        }
    }
}
