package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import i.a.e0.n

internal object VagtInfoOptionalUnwrapper : n<Optional<NetSikkerPlusResponse>, NetSikkerPlusResponse> {
    /**
     * Expects a present value, as tested by VagtInfoOptionalPredicate.
     */
    override fun apply(it: Optional<NetSikkerPlusResponse>) = it.get()
}
