/*
 * Invokes the optional onBound callback if one was given, then logs the throwable through Timber
 * with the crashlytics_log tag.
 */
package com.talrimex.self_service.ui.home.subscriptions

import io.reactivex.functions.Consumer
import timber.log.Timber

class OtpErrorConsumer(private val onBound: (() -> Unit)?) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onBound?.invoke()
        Timber.tag("crashlytics_log").e(it)
    }
}
