/*
 * Provides navigation directions from profile settings: the global web action is delegated to the
 * shared directions, and the privacy action carries no arguments. The private constructor leaves
 * only the companion functions usable.
 */
package com.talrimex.self_service.ui.settings.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class ProfileSettingsFragmentDirections private constructor() {
	companion object {
		fun actionGlobalNavigationWeb(): NavDirections =
			MobileNavigationDirections.actionGlobalNavigationWeb()

		fun actionNavigationSettingsAccountToPrivacySettingsFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_navigation_settings_account_to_privacySettingsFragment)
	}
}
