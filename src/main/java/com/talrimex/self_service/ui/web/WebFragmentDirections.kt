/*
 * Exposes the global web navigation action by forwarding to MobileNavigationDirections; the
 * private constructor prevents instances.
 */
package com.talrimex.self_service.ui.web

import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections

class WebFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
