/*
 * Returns the infos of a given FmcDiscounts value.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.discount.FmcDiscounts

internal object DiscountsInfosReference {
    fun get(it: FmcDiscounts) = it.infos
}
