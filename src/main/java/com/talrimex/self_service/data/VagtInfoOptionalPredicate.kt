/*
 * Passes only the Optionals that hold a NetSikkerPlusResponse, so a later unwrap with get() sees a
 * value.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import io.reactivex.functions.Predicate

internal object VagtInfoOptionalPredicate : Predicate<Optional<NetSikkerPlusResponse>> {
    override fun test(it: Optional<NetSikkerPlusResponse>) = it.isPresent
}
