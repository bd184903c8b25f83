/*
 * Builds a SikkerSurfSettingsViewModel from three lookups. The first comes from the Koin scope
 * with id "UserScope" and the second and third from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SikkerSurfSettingsViewModelFactory : Function2<Scope, DefinitionParameters, SikkerSurfSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SikkerSurfSettingsViewModel = SikkerSurfSettingsViewModel(
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get()
    )
}
