/*
 * Kotlin function object that logs any throwable it receives to the given Timber tree at error
 * level.
 */
package com.talrimex.self_service.ui.home.subscriptions

class ErrorLogger(private val tree: timber.log.Timber.Tree) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = tree.e(e)
}
