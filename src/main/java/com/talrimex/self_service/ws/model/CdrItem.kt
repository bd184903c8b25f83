package com.talrimex.self_service.ws.model

/**
 * One call detail record of queryCDR; mainCdrInfo carries the usage type and its price in øre.
 */
data class CdrItem(val mainCdrInfo: MainCdrInfo) {

    data class MainCdrInfo(val type: String, val price: Long?) {
        // The price in øre, as the unbilled balance and the other amounts of the app are kept; a missing price gives 0.
        fun priceLong(): Long = price ?: 0L
    }
}
