package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.UnbilledBalance
import i.a.e0.n

internal object UnbilledBalanceErrorMapper : n<Throwable, UnbilledBalance> {
    /**
     * Every error, of any type, becomes emptyWasError instead of propagating.
     */
    override fun apply(it: Throwable) = UnbilledBalance.emptyWasError
}
