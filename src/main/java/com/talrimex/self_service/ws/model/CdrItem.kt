package com.talrimex.self_service.ws.model

import kotlin.math.roundToLong

/**
 * One call detail record of queryCDR; mainCdrInfo carries the usage type and its price in kroner.
 */
data class CdrItem(val mainCdrInfo: MainCdrInfo) {

    data class MainCdrInfo(val type: String, val price: Double?) {
        // The price in øre, as the other amounts of the app are kept; a missing price gives 0.
        fun priceLong(): Long = ((price ?: 0.0) * 100).roundToLong()
    }
}
