/*
 * Builds NavDirections for the actions leaving the More screen; the private constructor leaves
 * only the companion functions. Each returns an ActionOnlyNavDirections with no arguments, except
 * the global web action, which comes from MobileNavigationDirections. The fragment shown navigates
 * by raw action ids with its own bundles instead.
 */
package com.talrimex.self_service.ui.more_menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class MoreMenuFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()

        /**
         * Carries no arguments, unlike the fragment's direct navigation, which adds the More tab
         * to the bundle.
         */
        fun actionNavigationMoreToNavigationOrders(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_orders)

        fun actionNavigationMoreToNavigationSettingsAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_settings_account)

        fun actionNavigationMoreToNavigationSettingsApp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_settings_app)

        fun actionNavigationMoreToNavigationWeb(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_more_to_navigation_web)

        fun actionNavigationMoreToNetworkMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_more_to_network_menu)
    }
}
