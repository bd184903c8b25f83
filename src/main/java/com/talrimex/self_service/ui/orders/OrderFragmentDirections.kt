/*
 * Navigation actions for the orders screen. One builds a direction that carries only the
 * orders-to-web action id and no arguments; the other hands off to the shared global web action.
 */
package com.talrimex.self_service.ui.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class OrderFragmentDirections private constructor() {
    companion object {
        fun actionNavigationOrdersToNavigationWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_orders_to_navigation_web)

        fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
    }
}
