/*
 * Builds navigation actions from the instalments overview. One goes to the web destination with no
 * arguments, and the global web action is delegated to MobileNavigationDirections. The private
 * constructor leaves only the companion functions in use.
 */
package com.talrimex.self_service.ui.instalment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class InstalmentsOverviewFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, while the fragment navigates by the same id with a URL bundle.
     */
    fun actionNavigationInstalmentsOverviewToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_instalments_overview_to_navigation_web)

    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
