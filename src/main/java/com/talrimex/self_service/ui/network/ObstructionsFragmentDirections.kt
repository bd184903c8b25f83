/*
 * Offers only the global web action from the obstructions screen, passed on to
 * MobileNavigationDirections.
 */
package com.talrimex.self_service.ui.network

import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections

class ObstructionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
