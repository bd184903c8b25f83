/*
 * Casts the items of the Object array that combineLatest passes in into a list of UnbilledBalance
 * using castItemsTo.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.ws.model.UnbilledBalance

import io.reactivex.functions.Function

internal object UnbilledBalancesCastMapper : Function<Array<*>, List<UnbilledBalance>> {

    override fun apply(it: Array<*>): List<UnbilledBalance> = it.castItemsTo()
}
