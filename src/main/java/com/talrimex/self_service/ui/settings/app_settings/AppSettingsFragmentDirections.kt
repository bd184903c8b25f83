/*
 * Re-exposes the global web navigation action from MobileNavigationDirections under this
 * fragment's directions class, which cannot be instantiated.
 */
package com.talrimex.self_service.ui.settings.app_settings

import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections

class AppSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
