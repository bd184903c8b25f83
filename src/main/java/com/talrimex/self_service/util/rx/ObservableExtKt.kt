@file:JvmName("ObservableExtKt")

package com.talrimex.self_service.util.rx

import io.reactivex.Observable

// An empty source list emits one empty list instead of completing without a value
fun <T> observableListCombineLatest(list: List<Observable<T>>): Observable<List<T>> = if (list.isEmpty())
    /**
     * combineLatest emits only after every source has emitted at least once.
     */
    Observable.just(emptyList()) else
    Observable.combineLatest(list) { objectList -> objectList.toList() as List<T> }
