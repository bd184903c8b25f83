/*
 * Exposes the app-wide action to the web destination for this screen by delegating to
 * MobileNavigationDirections; the class cannot be instantiated.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments

import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections

class SelectLocationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
