/*
 * Provides navigation actions from the device detail screen. Two are ActionOnlyNavDirections built
 * from local action ids and carry no arguments. The third delegates to the global web action in
 * MobileNavigationDirections. The private constructor leaves the companion functions as the only
 * way in.
 */
package com.talrimex.self_service.ui.device_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.self_service.MobileNavigationDirections
import com.talrimex.self_service.R

class DeviceDetailFragmentDirections private constructor() {
  companion object {
    fun actionDeviceDetailFragmentToNavigationSubscriptionDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceDetailFragment_to_navigation_subscription_details)

    fun actionNavigationDeviceDetailToNavigationWeb(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_device_detail_to_navigation_web)

    fun actionGlobalNavigationWeb(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
