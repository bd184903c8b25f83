package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsViewModel
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

/**
 * Holds no state; each invoke returns a new PrivacySettingsViewModel.
 */
object PrivacySettingsViewModelFactory : Function2<Scope, ParametersHolder, PrivacySettingsViewModel> {
    /**
     * Its only dependency, ProfileManager, is taken through the "UserScope" lookup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PrivacySettingsViewModel =
        PrivacySettingsViewModel(
            scope.l("UserScope").g(ProfileManager::class, null, null)
        )
}
