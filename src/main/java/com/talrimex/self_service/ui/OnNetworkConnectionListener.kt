/*
 * Single-method callback contract: implementers supply onConnectionRecovered, which takes no
 * arguments and returns nothing.
 */
package com.talrimex.self_service.ui

interface OnNetworkConnectionListener {
    fun onConnectionRecovered()
}
