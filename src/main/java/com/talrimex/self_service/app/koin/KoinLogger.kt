/*
 * Routes Koin's own log messages to Timber, forwarding ERROR and INFO and silently dropping every
 * other level.
 */
package com.talrimex.self_service.app.koin

import timber.log.Timber
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

object KoinLogger : Logger() {
    override fun log(level: Level, msg: String) {
        when (level) {
            Level.ERROR -> {
                Timber.e(msg)
            }
            Level.INFO -> {
                Timber.i(msg)
            }
            else -> {}
        }
    }
}
