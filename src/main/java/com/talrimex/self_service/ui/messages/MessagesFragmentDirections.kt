/*
 * Provides fixed navigation actions that leave the messages screen, each returned as a
 * NavDirections value. Every local action wraps one action ID in ActionOnlyNavDirections, so none
 * of them carries arguments. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.talrimex.self_service.ui.messages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class MessagesFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMessagesToNavigationSubscriptionDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_navigation_subscription_details)

    fun actionNavigationMessagesToNavigationBillsOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_navigation_bills_overview)

    fun actionNavigationMessagesToNavigationWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_messages_to_navigation_web)

    fun actionNavigationMessagesToNetSikkerPlusHub(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_net_sikker_plus_hub)

    fun actionNavigationMessagesToIdVagtMain(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_messages_to_id_vagt_main)

    fun actionNavigationMessagesToNetSikkerHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_net_sikker_help)

    fun actionNavigationMessagesToNetSikkerHub(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_net_sikker_hub)

    fun actionNavigationMessagesToNavigationInstalmentsOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_navigation_instalments_overview)

    fun actionNavigationMessagesToPrivacySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_messages_to_privacySettingsFragment)

    /**
     * Delegates to the app-wide directions rather than wrapping an ID here. The result is the same
     * global web action as the one in MobileNavigationDirections.
     */
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
