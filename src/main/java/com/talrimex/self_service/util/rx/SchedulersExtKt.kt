/*
 * Each applyIO overload runs upstream work on RxJava's IO scheduler and delivers results on the
 * Android main thread, for all four reactive types.
 */
@file:JvmName("SchedulersExtKt")

package com.talrimex.self_service.util.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn takes effect wherever it sits in the chain, but observeOn moves only later
 * operators, so operators added after applyIO run on the main thread.
 */
fun <T : Any> Single<T>.applyIO(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Maybe<T>.applyIO(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyIO(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.applyIO(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
