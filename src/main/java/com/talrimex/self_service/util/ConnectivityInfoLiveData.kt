package com.talrimex.self_service.util

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a connected network. The network callback is registered only while
 * the live data has active observers.
 */
class ConnectivityInfoLiveData(private val connectivityManager: ConnectivityManager) : LiveData<Boolean>() {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Callbacks arrive on a binder thread, hence postValue.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(connectivityManager.isOnline())
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        value = connectivityManager.isOnline()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
