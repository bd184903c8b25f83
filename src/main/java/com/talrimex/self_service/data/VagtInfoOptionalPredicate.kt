package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import i.a.e0.o

internal object VagtInfoOptionalPredicate : o<Optional<NetSikkerPlusResponse>> {
    /**
     * Same test as VagtInfoPresentPredicate: true only when present.
     */
    override fun test(it: Optional<NetSikkerPlusResponse>) = it.isPresent
}
