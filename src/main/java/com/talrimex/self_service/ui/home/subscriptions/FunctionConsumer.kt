/*
 * Adapts a Kotlin function into an RxJava Consumer, calling it with each value and discarding
 * whatever it returns.
 */
package com.talrimex.self_service.ui.home.subscriptions

import io.reactivex.functions.Consumer

private class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(o: Any?) {
        function(o)
    }
}
