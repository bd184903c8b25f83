/*
 * Detects the main thread by comparing the current thread with the main Looper's thread.
 */
package com.talrimex.self_service.util

import android.os.Looper

class DefaultThreadUtils : ThreadUtils {
    override fun isMainThread(): Boolean =
        run { Looper.getMainLooper().thread == Thread.currentThread() }
}
