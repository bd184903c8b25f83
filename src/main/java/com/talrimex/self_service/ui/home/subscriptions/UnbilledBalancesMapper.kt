/*
 * Turns the combined array into String and Long pairs through castItemsTo and builds a map, where
 * later duplicates win.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.castItemsTo
import io.reactivex.functions.Function

object UnbilledBalancesMapper : Function<Array<Any>, Map<String, Long>> {
    override fun apply(it: Array<Any>): Map<String, Long> =
        it.castItemsTo<Pair<String, Long>>().toMap()
}
