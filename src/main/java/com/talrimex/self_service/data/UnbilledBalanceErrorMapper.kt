/*
 * Replaces any error with UnbilledBalance.EmptyWasError and discards the details of the Throwable.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.UnbilledBalance
import io.reactivex.functions.Function

internal object UnbilledBalanceErrorMapper : Function<Throwable, UnbilledBalance> {
    override fun apply(it: Throwable) = UnbilledBalance.EmptyWasError
}
