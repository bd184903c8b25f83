/*
 * Builds the navigation actions that lead out of the subscription details screen. Each factory
 * returns an ActionOnlyNavDirections that carries only an action id and no arguments, and the
 * caller hands it to a NavController.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SubscriptionDetailsFragmentDirections private constructor() {
  companion object {
    fun actionNavigationSubscriptionDetailsToNavigationSubscriptionUsage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_subscription_details_to_navigation_subscription_usage)

    fun actionNavigationSubscriptionDetailsToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_subscription_details_to_navigation_web)

    fun actionNavigationSubscriptionDetailsToUnbilledUsageDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_subscription_details_to_unbilled_usage_details)

    /**
     * Delegates to MobileNavigationDirections, so this global web action keeps a single
     * definition.
     */
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
