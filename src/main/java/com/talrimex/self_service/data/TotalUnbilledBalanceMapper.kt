/*
 * Sums the value of every unbilled balance as a Long starting from 0, so an empty list totals 0.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.UnbilledBalance

import io.reactivex.functions.Function

internal object TotalUnbilledBalanceMapper : Function<List<UnbilledBalance>, Long> {

    override fun apply(it: List<UnbilledBalance>) = it.fold(0L) { total, current -> total + current.value }
}
