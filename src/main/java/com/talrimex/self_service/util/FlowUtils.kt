package com.talrimex.self_service.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * This function acts as a replacement for RxJava's Observable.interval
 * which is a source periodically emits an incremented number on every passed interval
 * on every tick the flow will emit Unit just to make it consistent with Observable.
 * */
fun tickFlow(period: Long, initialDelay: Long = 0) = flow {
    // First tick comes after initialDelay, then one every period. Never completes, so the
    // collector must cancel it.
    delay(initialDelay)

    emit(Unit)

    while (true) {
        delay(period)
        emit(Unit)
    }
}
