/*
 * Builds a global navigation action to the web destination with no arguments; instances cannot be
 * created.
 */
package com.talrimex.self_service

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
    companion object {
        fun actionGlobalNavigationWeb(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_navigation_web)
        }
    }
}
