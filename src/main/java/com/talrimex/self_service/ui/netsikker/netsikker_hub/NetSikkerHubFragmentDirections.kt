/*
 * Builds navigation actions out of the hub screen, each as NavDirections with no arguments. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

internal class NetSikkerHubFragmentDirections private constructor() {
  companion object {
    public fun actionNetSikkerHubToNetSikkerHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_net_sikker_hub_to_net_sikker_help)

    public fun actionNetSikkerHubToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_net_sikker_hub_to_navigation_web)

    public fun actionNetSikkerHubToSikkerSurfFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_net_sikker_hub_to_sikkerSurfFragment)

    /**
     * Hands off to the global web action, so that destination can also be reached from this
     * screen's directions.
     */
    public fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
