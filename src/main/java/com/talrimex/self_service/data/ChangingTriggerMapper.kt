/*
 * Maps any array of values to true and ignores what the array holds.
 */
package com.talrimex.self_service.data

import io.reactivex.functions.Function

internal object ChangingTriggerMapper : Function<Array<Any>, Boolean> {
    override fun apply(it: Array<Any>) = true
}
