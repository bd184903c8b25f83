/*
 * Supplies the navigation directions that take the subscription usage screen to the web screen.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class SubscriptionUsageFragmentDirections private constructor() {
  companion object {
    fun actionNavigationSubscriptionUsageToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_subscription_usage_to_navigation_web)

    /**
     * Delegates to the app-wide global action, so it reaches the web screen without an action id
     * specific to this screen.
     */
    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
