/*
 * Builds a SikkerSurfViewModel from three dependencies all resolved in the calling Koin scope,
 * with each get typed by its constructor parameter position.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.sikker_surf.SikkerSurfViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SikkerSurfViewModelFactory : Function2<Scope, DefinitionParameters, SikkerSurfViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SikkerSurfViewModel = SikkerSurfViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
