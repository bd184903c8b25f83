/*
 * Exposes coroutine contexts for IO, main-thread, default and empty use behind an interface, so
 * callers can receive them as a dependency. Base maps each one to the matching kotlinx Dispatchers
 * value or to EmptyCoroutineContext.
 */
package com.talrimex.self_service.util.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

interface CoroutineContextDispatcher {
    val IO: CoroutineContext
    val MAIN: CoroutineContext
    val EMPTY: CoroutineContext
    val default: CoroutineContext

    /**
     * Base narrows each property to its concrete type. Code holding Base gets dispatcher members,
     * while code typed to the interface sees only CoroutineContext.
     */
    object Base: CoroutineContextDispatcher {
        private val IO_DISPATCHER: CoroutineDispatcher = Dispatchers.IO
        private val DEFAULT_DISPATCHER: CoroutineDispatcher = Dispatchers.Default
        private val MAIN_DISPATCHER: MainCoroutineDispatcher = Dispatchers.Main
        private val EMPTY_CONTEXT: EmptyCoroutineContext = EmptyCoroutineContext

        override val IO: CoroutineDispatcher
            get() = IO_DISPATCHER
        override val MAIN: MainCoroutineDispatcher
            get() = MAIN_DISPATCHER
        override val default: CoroutineDispatcher
            get() = DEFAULT_DISPATCHER
        override val EMPTY: EmptyCoroutineContext
            get() = EMPTY_CONTEXT
    }
}
