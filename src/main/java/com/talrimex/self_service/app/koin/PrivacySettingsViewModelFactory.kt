/*
 * Builds a PrivacySettingsViewModel for Koin from the ProfileManager held in the scope with id
 * UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrivacySettingsViewModelFactory : Function2<Scope, DefinitionParameters, PrivacySettingsViewModel> {
    /**
     * That scope must exist before this runs; params is not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PrivacySettingsViewModel =
        PrivacySettingsViewModel(
            scope.getScope("UserScope").get(ProfileManager::class, null, null)
        )
}
