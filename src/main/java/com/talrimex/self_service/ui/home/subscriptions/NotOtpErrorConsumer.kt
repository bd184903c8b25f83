/*
 * Runs the optional onBound callback when present, then logs the error with Timber under the
 * crashlytics_log tag.
 */
package com.talrimex.self_service.ui.home.subscriptions

import io.reactivex.functions.Consumer
import timber.log.Timber

class NotOtpErrorConsumer(private val onBound: (() -> Unit)?) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onBound?.invoke()
        Timber.tag("crashlytics_log").e(it)
    }
}
