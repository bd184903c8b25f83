/*
 * Provides navigation directions for the payment-card details screen. The global web action is
 * delegated to MobileNavigationDirections. The security-breach action carries no arguments, unlike
 * the bundle the fragment itself builds.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class IdVagtPaymentCardDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()

        fun actionIdVagtPaymentCardDetailsToSecurityBreach(): NavDirections =
            ActionOnlyNavDirections(R.id.action_id_vagt_payment_card_details_to_security_breach)
    }
}
