package com.talrimex.self_service.util

import i.a.e0.a

object FunctionalUtils {
    /**
     * Shared instance whose run() does nothing, for callers that must pass an action but have
     * none.
     */
    val NO_ACTION: a = object : a {
        override fun run() {
            // No action.
        }
    }
}
