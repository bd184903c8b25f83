/*
 * Fetches upsell prices from the account manager and reduces them to a single PriceState: Data
 * when the regular price, the first-month price and its count are all found, otherwise Error.
 */
package com.talrimex.self_service.ui.netsikker.upsell

import com.talrimex.self_service.data.AccountManager

class NetSikkerPriceUseCase(private val accountManager: AccountManager) {
    suspend fun getPrice(): NetSikkerUpsellBottomDialog.PriceState {
        val response = accountManager.getNetSikkerUpsellPrices()
        var firstMonthPrice: Double? = null
        var firstMonthCount: Int? = null
        var price: Double? = null
        response.model.offer.map { it.prices }.flatten().forEach {
            // Later entries of the same type overwrite earlier ones, and values are divided by
            // 100, so "4900" becomes 49.0; an unparseable value sets its field back to null.
            when (it.type) {
                "2" -> {
                    firstMonthPrice = it.value.toDoubleOrNull()?.div(100.0)
                    firstMonthCount = it.cycle.validUnit.toIntOrNull()
                }
                "10" -> price = it.value.toDoubleOrNull()?.div(100.0)
            }
        }

        // The !! casts are needed because vars assigned inside the forEach lambda cannot be
        // smart-cast.
        return if (firstMonthPrice != null && firstMonthCount != null && price != null) {
            NetSikkerUpsellBottomDialog.PriceState.Data(
                price!!,
                firstMonthPrice!!,
                firstMonthCount!!
            )
        } else {
            NetSikkerUpsellBottomDialog.PriceState.Error
        }
    }
}
