/*
 * A thin wrapper over Firebase Crashlytics. init turns collection on, and the other methods
 * forward messages, exceptions and custom keys. Each method silently drops a null value instead of
 * passing it on.
 */
package com.talrimex.self_service.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {

    fun init() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    fun log(message: String?) {
        if (message === null) return

        FirebaseCrashlytics.getInstance().log(message)
    }

    fun logException(throwable: Throwable?) {
        if (throwable === null) return

        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun setString(key: String, value: String?) {
        if (value === null) return

        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun log(priority: Int, tag: String?, message: String?) {
        if (message === null) return

        // Maps android.util.Log priorities to one letter, and unknown priorities become I. For
        // example, Log.WARN with tag "Net" and message "x" logs "W/Net: x", and a null tag prints
        // as "null".
        val priorityTag = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "I"
        }

        FirebaseCrashlytics.getInstance().log("$priorityTag/$tag: $message")
    }
}
