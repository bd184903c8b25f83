/*
 * Combines the balance observables with combineLatest into lists of their latest values; an empty
 * input instead emits one empty list, since combineLatest over no sources completes without
 * emitting.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.UnbilledBalance

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object UnbilledBalancesCombiner : Function<List<Observable<UnbilledBalance>>, ObservableSource<List<UnbilledBalance>>> {

    override fun apply(observables: List<Observable<UnbilledBalance>>): ObservableSource<List<UnbilledBalance>> =
            if (observables.isEmpty()) Observable.just(emptyList())
            else Observable.combineLatest(observables, UnbilledBalancesCastMapper)
}
