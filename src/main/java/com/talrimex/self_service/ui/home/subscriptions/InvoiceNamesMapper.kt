/*
 * Turns the combined array into string pairs through castItemsTo and builds a map, where later
 * duplicate keys win.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.castItemsTo
import io.reactivex.functions.Function

object InvoiceNamesMapper: Function<Array<Any>, Map<String, String>> {
    override fun apply(it: Array<Any>): Map<String, String> = it.castItemsTo<Pair<String, String>>()
        .toMap()
}
