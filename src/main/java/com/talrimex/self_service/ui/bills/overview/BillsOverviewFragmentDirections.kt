/*
 * Gives NavDirections for the bills overview screen: two argument-free local actions, to the web
 * and unbilled-usage-details destinations, plus the global web action delegated to
 * MobileNavigationDirections; the private constructor leaves the companion as the only entry
 * point.
 */
package com.talrimex.self_service.ui.bills.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class BillsOverviewFragmentDirections private constructor() {
    companion object {
        fun actionNavigationBillsOverviewToNavigationWeb(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_bills_overview_to_navigation_web)

        fun actionGlobalNavigationWeb(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationWeb()

        fun actionNavigationBillsOverviewToUnbilledUsageDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_bills_overview_to_unbilled_usage_details_fragment)
    }
}
