/*
 * Builds navigation actions from the unbilled usage screen to the web destination, one through a
 * local action id and one reusing the global action. The private constructor leaves only the
 * companion factories usable.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class UnbilledUsageDetailsFragmentDirections private constructor() {
    companion object {
        fun actionUnbilledUsageDetailsToNavigationWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_unbilled_usage_details_to_navigation_web)

        fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
    }
}
