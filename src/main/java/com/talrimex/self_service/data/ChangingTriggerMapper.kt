package com.talrimex.self_service.data

import i.a.e0.n

internal object ChangingTriggerMapper : n<Array<Any>, Boolean> {
    /**
     * Ignores the combined values entirely and always signals true.
     */
    override fun apply(it: Array<Any>) = true
}
