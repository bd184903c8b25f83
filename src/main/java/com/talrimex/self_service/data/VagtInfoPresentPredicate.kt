/*
 * Tests whether an Optional holds a NetSikkerPlusResponse, with the same check as
 * VagtInfoOptionalPredicate.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import io.reactivex.functions.Predicate

internal object VagtInfoPresentPredicate : Predicate<Optional<NetSikkerPlusResponse>> {
    override fun test(it: Optional<NetSikkerPlusResponse>) = it.isPresent
}
