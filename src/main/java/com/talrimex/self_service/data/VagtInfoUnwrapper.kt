/*
 * Unwraps the Optional with get(), like VagtInfoOptionalUnwrapper, so it expects the Optional to
 * hold a value.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import io.reactivex.functions.Function

internal object VagtInfoUnwrapper : Function<Optional<NetSikkerPlusResponse>, NetSikkerPlusResponse> {
    override fun apply(it: Optional<NetSikkerPlusResponse>) = it.get()
}
