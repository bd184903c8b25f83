/*
 * Exposes the app-wide web navigation action for this screen by delegating to
 * MobileNavigationDirections.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number

import androidx.navigation.NavDirections

import com.talrimex.self_service.MobileNavigationDirections

/**
 * The private constructor leaves the companion as the only entry point.
 */
class InputNumberFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationWeb(): NavDirections = MobileNavigationDirections.actionGlobalNavigationWeb()
  }
}
