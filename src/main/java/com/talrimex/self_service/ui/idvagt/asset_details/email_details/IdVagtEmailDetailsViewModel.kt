/*
 * Holds the email-specific state of the asset details screen and exposes it to data binding. Both
 * fields are filled from the alert info the base view model supplies. A resend request is posted
 * as an event for the fragment to handle.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.email_details

import com.talrimex.self_service.BR

import androidx.databinding.Bindable
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtAssetDetailsBaseViewModel
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo

class IdVagtEmailDetailsViewModel(subscriptionManager: SubscriptionManager) : IdVagtAssetDetailsBaseViewModel(subscriptionManager) {
    /**
     * This defaults to true until alert info arrives, so the unverified state does not show early.
     */
    @get:Bindable
    var emailIsVerified = true
        /**
         * The setter is internal, so only code in this module can change the value. Each change
         * notifies bindings through the generated BR id.
         */
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.emailIsVerified)
        }

    @get:Bindable
    var email = ""
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    override fun handleAdditionalInfoFromAlertInfo(alertInfo: AlertInfo) {
        email = alertInfo.maskedValue
        emailIsVerified = alertInfo.isVerified
    }

    /**
     * This does nothing when no alert info has loaded yet.
     */
    fun resendEmail() {
        alertInfo?.let {
            postViewModelEvent(IdVagtEmailDetailsFragment.IdVagtEmailDetailsResendEmailEvent(it))
        }
    }
}
