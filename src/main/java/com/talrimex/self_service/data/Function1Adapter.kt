package com.talrimex.self_service.data

import io.reactivex.functions.Function

// Adapts a Kotlin function to an RxJava Function.
internal class Function1Adapter(private val function: (Any?) -> Any?) : Function<Any?, Any?> {

    /**
     * Input and result are untyped, so callers must cast the result.
     */
    override fun apply(input: Any) = function(input)
}
