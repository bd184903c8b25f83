/*
 * Error fallback that turns any Throwable into an absent Optional of NetSikkerPlusResponse, so the
 * stream continues instead of failing.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import io.reactivex.functions.Function

internal object ServiceInventoryAbsentFallback : Function<Throwable, Optional<NetSikkerPlusResponse>> {
    override fun apply(it: Throwable) = Optional.absent<NetSikkerPlusResponse>()
}
