/*
 * Gives a typed `NavDirections` for each action that leaves the ID guard main screen, built from
 * the navigation action ids. The fragment itself navigates by raw ids with its own bundles, so
 * none of these directions carry arguments.
 */
package com.talrimex.self_service.ui.idvagt.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

/**
 * The private constructor means the directions are only reached through the companion object.
 */
class NetSikkerIdVagtMainFragmentDirections private constructor() {
  companion object {
    /**
     * Calls the shared global web action instead of using a local action id.
     */
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()

    /**
     * Each action here is an `ActionOnlyNavDirections`, so its destination gets an empty argument
     * set.
     */
    fun actionNavigationIdVagtToNavigationSettingsAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_id_vagt_to_navigation_settings_account)

    fun actionNavigationIdVagtToNetSikkerAddEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_id_vagt_to_net_sikker_add_email)

    fun actionIdVagtMainToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_id_vagt_main_to_navigation_web)

    fun actionIdVagtMainToIdVagtEmailDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_id_vagt_main_to_idVagtEmailDetailsFragment)

    fun actionIdVagtMainToIdVagtPaymentCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_id_vagt_main_to_idVagtPaymentCardDetailsFragment)
  }
}
