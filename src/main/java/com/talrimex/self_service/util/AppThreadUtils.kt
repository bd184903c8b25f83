/*
 * Forwards the main-thread check to a replaceable delegate, which starts as DefaultThreadUtils.
 */
package com.talrimex.self_service.util

object AppThreadUtils: ThreadUtils {
    var delegate: ThreadUtils = DefaultThreadUtils()

    override fun isMainThread(): Boolean {
        return delegate.isMainThread()
    }
}
