/*
 * CREATED, STARTED and RESUMED count as alive, while INITIALIZED and DESTROYED return false.
 */
package com.talrimex.self_service.util

import androidx.lifecycle.Lifecycle

fun Lifecycle.State.isAlive(): Boolean {
    return this == Lifecycle.State.CREATED || this == Lifecycle.State.STARTED || this == Lifecycle.State.RESUMED
}
