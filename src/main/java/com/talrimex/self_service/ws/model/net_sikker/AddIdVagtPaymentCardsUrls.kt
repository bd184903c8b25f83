/*
 * Builds the add-payment-card page address, switching its language parameter when the app runs in
 * Danish.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.talrimex.self_service.util.AppUtils

object AddIdVagtPaymentCardsUrls {
    private const val ADD_PAYMENT_CARD_PROD = "https://card-asset.example/?ref=PROD_REF_ID&lang=en-us"
    private const val ADD_PAYMENT_CARD_DEV = "https://card-asset-uat.example/?ref=DEV_REF_ID&lang=en-us"

    /**
     * Evaluated on each read: language "da" turns lang=en-us into lang=da-DK, any other language
     * keeps en-us.
     */
    val addPaymentCardUrl: String
        get() = ADD_PAYMENT_CARD_PROD.replace("en-us",if (AppUtils.getLanguage() == "da") "da-DK" else "en-us")
}
