/*
 * Exposes the global web navigation action under this screen's name; it has no instances.
 */
package com.talrimex.self_service.ui.settings.consent

import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections

class ConsentSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
