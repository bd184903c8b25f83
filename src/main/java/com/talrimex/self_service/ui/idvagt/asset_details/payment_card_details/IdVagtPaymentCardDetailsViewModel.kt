/*
 * Keeps the card's masked number, issuer image, number colour and card drawable as bindable
 * properties. Each setter stores the value and then notifies data binding with its BR id, so the
 * layout refreshes. handleAdditionalInfoFromAlertInfo, the base view model hook, fills the
 * properties from an AlertInfo.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.talrimex.self_service.BR
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtAssetDetailsBaseViewModel
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.getCardImageDrawable
import com.talrimex.self_service.ws.model.net_sikker.getCardImageResource
import com.talrimex.self_service.ws.model.net_sikker.getCardNumberColor

class IdVagtPaymentCardDetailsViewModel(subscriptionManager: SubscriptionManager) : IdVagtAssetDetailsBaseViewModel(subscriptionManager) {

    @Bindable
    var cardNumber = ""
        /**
         * The setter is internal, so only code in this module can change it, and each assignment
         * triggers a binding refresh.
         */
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.cardNumber)
        }

    @Bindable
    var cardImageResource: Int = 0
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.cardImageResource)
        }

    @Bindable
    var cardNumberColor: Int = 0
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.cardNumberColor)
        }

    @Bindable
    var frontCardResource: Drawable? = null
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.frontCardResource)
        }

    override fun handleAdditionalInfoFromAlertInfo(alertInfo: AlertInfo) {
        // The number is always replaced. The other properties change only when the issuer or
        // cardBackType and the value derived from it are non-null; otherwise they keep their
        // previous values.
        cardNumber = alertInfo.maskedValue
        alertInfo.issuer?.let {
            cardImageResource = it.getCardImageResource()
        }

        // The drawable stored as frontCardResource is derived from cardBackType, not from the
        // issuer.
        alertInfo.cardBackType?.getCardImageDrawable()?.let {
            frontCardResource = it
        }

        alertInfo.cardBackType?.getCardNumberColor()?.let {
            cardNumberColor = it
        }
    }
}
