/*
 * Turns any error into SimState.NOT_AVAILABLE and ignores the throwable, so an RxJava error
 * handler can still end with a value.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import io.reactivex.functions.Function

object NotAvailableOnError : Function<Throwable, SimState> {
    override fun apply(@Suppress("UNUSED_PARAMETER") it: Throwable): SimState = SimState.NOT_AVAILABLE

}
