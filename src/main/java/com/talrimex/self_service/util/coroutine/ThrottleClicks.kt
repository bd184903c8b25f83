package com.talrimex.self_service.util.coroutine

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val THROTTLE_CLICKS_MILLIS = 600L

/**
 * Runs onClick in scope for the first click and ignores further clicks for THROTTLE_CLICKS_MILLIS.
 * Clicks after the scope is cancelled (e.g. its lifecycle was destroyed) do nothing.
 */
fun View.throttleClicks(onClick: () -> Unit, scope: CoroutineScope = MainScope()) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < THROTTLE_CLICKS_MILLIS) return@setOnClickListener
        lastClick = now
        if (scope.isActive) scope.launch { onClick() }
    }
}
