/*
 * Gives the onboarding screen a single action, setOnboardFlowPassed, which stores the completion
 * flag in AppPreferences. The other two dependencies are only passed through to
 * BaseActivityViewModel.
 */
package com.talrimex.self_service.ui.onboarding

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.ui.architecture.BaseActivityViewModel

class OnBoardingViewModel(
    private val appPreferences: AppPreferences,
    serviceRequirementsManager: ServiceRequirementsManager,
    maintenanceDataStore: MaintenanceDataStore
) : BaseActivityViewModel(serviceRequirementsManager, maintenanceDataStore) {

    fun setOnboardFlowPassed() {
        appPreferences.setOnboardingFlowPassed()
    }
}
