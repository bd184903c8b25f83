/*
 * Wraps a NetSikkerPlusResponse in a present Optional, which gives the same type as the absent
 * fallback used for errors.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import io.reactivex.functions.Function

internal object ServiceInventoryOptionalWrapper : Function<NetSikkerPlusResponse, Optional<NetSikkerPlusResponse>> {
    override fun apply(it: NetSikkerPlusResponse) = Optional.of(it)
}
