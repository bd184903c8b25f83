/*
 * Exposes only the global web navigation action, delegating to MobileNavigationDirections, and the
 * private constructor prevents instances.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments

import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections

class SelectDateFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
