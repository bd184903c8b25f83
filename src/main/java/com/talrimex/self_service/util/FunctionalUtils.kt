/*
 * Holds a shared RxJava Action whose run does nothing.
 */
package com.talrimex.self_service.util

import io.reactivex.functions.Action

object FunctionalUtils {
    val NO_ACTION: Action = object : Action {
        override fun run() {
            // No action.
        }
    }
}
