/*
 * Supplies the navigation actions out of the plus hub screen as NavDirections that carry only an
 * action id and no arguments. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_plus_hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class NetSikkerPlusHubFragmentDirections private constructor() {
  companion object {
    fun actionNetSikkerPlusHubToNetSikkerAddEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_net_sikker_plus_hub_to_net_sikker_add_email)

    fun actionNetSikkerPlusHubToIdVagtMain(): NavDirections = ActionOnlyNavDirections(R.id.action_net_sikker_plus_hub_to_id_vagt_main)

    fun actionNetSikkerPlusHubToNetSikkerHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_net_sikker_plus_hub_to_net_sikker_help)

    /**
     * Delegates to the shared MobileNavigationDirections instead of naming a local action id.
     */
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()

    fun actionNetSikkerPlusHubToNavigationWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_net_sikker_plus_hub_to_navigation_web)
  }
}
