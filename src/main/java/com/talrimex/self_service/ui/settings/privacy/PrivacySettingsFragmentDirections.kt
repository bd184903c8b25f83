/*
 * Provides NavDirections for the actions leaving the privacy settings screen: two wrap action ids
 * without arguments, and one delegates to the global web action.
 */
package com.talrimex.self_service.ui.settings.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class PrivacySettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, unlike onPrivacyItemClick, which navigates with the item bundle.
     */
    public fun actionNavigationSettingsPrivacyToConsentSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_settings_privacy_to_consentSettingsFragment)

    /**
     * Same action id as the data-rights button, which navigates by id with its own bundle instead.
     */
    public fun actionNavigationMyDataPrivacyToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_my_data_privacy_to_navigation_web)

    public fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
