/*
 * Receives a vertical scroll position through one callback.
 */
package com.talrimex.self_service.ui.home

interface ScrollListener {
    fun scrollY(y: Int)
}
