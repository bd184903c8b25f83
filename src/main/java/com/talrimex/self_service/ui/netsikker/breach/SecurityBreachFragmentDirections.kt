/*
 * Exposes the app-wide actionGlobalNavigationWeb directions from this screen's own directions
 * class, which cannot be instantiated.
 */
package com.talrimex.self_service.ui.netsikker.breach

import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections

class SecurityBreachFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
