/*
 * Hands every Throwable to NetworkErrorsHandler.logoutIfUnauthenticatedError and does nothing
 * else, so the error is not rethrown.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.error_handling.NetworkErrorsHandler

import io.reactivex.functions.Consumer

internal object ModifySikkerSurfErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        NetworkErrorsHandler.logoutIfUnauthenticatedError(throwable)
    }
}
