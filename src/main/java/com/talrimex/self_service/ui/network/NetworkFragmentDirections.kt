/*
 * Builds NavDirections for the destinations reached from the network menu. The global web action
 * is passed on to MobileNavigationDirections. The other functions wrap the menu's action ids with
 * no arguments.
 */
package com.talrimex.self_service.ui.network

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NetworkFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()

    fun actionNetworkMenuToNetworkObstructions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_network_menu_to_network_obstructions)

    fun actionNetworkMenuToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_network_menu_to_navigation_web)

    fun actionNetworkMenuToReportSignalIssueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_network_menu_to_reportSignalIssueFragment)
  }
}
