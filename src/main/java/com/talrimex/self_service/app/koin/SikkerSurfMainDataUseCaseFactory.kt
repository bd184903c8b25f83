/*
 * Builds a SikkerSurfMainDataUseCase with its one dependency taken from the Koin scope with id
 * "UserScope", so that scope must exist when this runs.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.sikker_surf.SikkerSurfMainDataUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SikkerSurfMainDataUseCaseFactory : Function2<Scope, DefinitionParameters, SikkerSurfMainDataUseCase> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SikkerSurfMainDataUseCase = SikkerSurfMainDataUseCase(
        scope.getScope("UserScope").get()
    )
}
