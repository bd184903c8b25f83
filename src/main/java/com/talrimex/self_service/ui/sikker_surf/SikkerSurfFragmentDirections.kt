/*
 * Builds navigation actions for this screen; the private constructor leaves only the companion's
 * factories. The global web action delegates to the shared graph's directions, and the local
 * action carries no arguments.
 */
package com.talrimex.self_service.ui.sikker_surf

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class SikkerSurfFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationWeb()
        fun actionSikkerSurfFragmentToNavigationWeb(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sikkerSurfFragment_to_navigation_web)
    }
}
