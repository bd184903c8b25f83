/*
 * Builds navigation directions for the destinations reached from the email details screen. Both
 * local actions carry no arguments, so the fragment navigates by action id with its own argument
 * bundle instead.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.email_details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class IdVagtEmailDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Delegates to the app-wide global action to the web destination.
     */
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()

    fun actionIdVagtEmailDetailsFragmentToNetSikkerAddEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_idVagtEmailDetailsFragment_to_net_sikker_add_email)

    fun actionIdVagtEmailDetailsToSecurityBreach(): NavDirections =
        ActionOnlyNavDirections(R.id.action_id_vagt_email_details_to_security_breach)
  }
}
