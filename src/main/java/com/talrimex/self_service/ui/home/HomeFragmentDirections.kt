/*
 * Builds the NavDirections objects for the navigation actions that leave the home destination, so
 * callers can navigate with an object instead of a raw action id. Each factory but one wraps a
 * single action id in ActionOnlyNavDirections, which carries no arguments. The web-global factory
 * forwards to MobileNavigationDirections instead. Screens that need arguments, such as
 * subscription details or the web page, must pass a Bundle alongside the raw id, as
 * HomeDeepLinksManager does.
 */
package com.talrimex.self_service.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

/**
 * The private constructor blocks instances, so every factory is reached through the companion
 * object.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * This one builds no directions itself, so its result follows the global action rather than
     * the home-local web action below.
     */
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()

    fun actionNavigationHomeToDeviceDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_deviceDetailFragment)

    fun actionNavigationHomeToIdVagtMain(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_home_to_id_vagt_main)

    fun actionNavigationHomeToMessagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_messagesFragment)

    fun actionNavigationHomeToNavigationBillsOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_bills_overview)

    fun actionNavigationHomeToNavigationInstalmentsOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_instalments_overview)

    /**
     * No subscription id travels with these directions, so opening one subscription needs
     * SubscriptionDetailsFragment.args with the raw action id.
     */
    fun actionNavigationHomeToNavigationSubscriptionDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_subscription_details)

    fun actionNavigationHomeToNavigationSubscriptionUsage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_subscription_usage)

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle here, so page arguments from
     * WebPageArgsBuilder must be passed separately.
     */
    fun actionNavigationHomeToNavigationWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_web)

    fun actionNavigationHomeToNetSikkerAddEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_net_sikker_add_email)

    fun actionNavigationHomeToNetSikkerHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_home_to_net_sikker_help)

    fun actionNavigationHomeToNetSikkerHub(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_home_to_net_sikker_hub)

    fun actionNavigationHomeToNetSikkerPlusHub(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_net_sikker_plus_hub)

    fun actionNavigationHomeToOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_home_to_orders)

    fun actionNavigationHomeToPrivacySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_privacySettingsFragment)

    fun actionNavigationHomeToSikkerSurfFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_sikkerSurfFragment)

    fun actionNavigationHomeToUnbilledUsageDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_unbilled_usage_details)
  }
}
