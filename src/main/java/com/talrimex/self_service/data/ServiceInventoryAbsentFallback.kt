package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import i.a.e0.n

internal object ServiceInventoryAbsentFallback : n<Throwable, Optional<NetSikkerPlusResponse>> {
    /**
     * Any failure becomes absent, so errors and missing data look identical.
     */
    override fun apply(it: Throwable) = Optional.absent<NetSikkerPlusResponse>()
}
