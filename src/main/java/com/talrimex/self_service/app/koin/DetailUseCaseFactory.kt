/*
 * Builds a DetailUseCase with all three arguments resolved from the Koin scope "UserScope", so
 * that scope must exist before this factory runs.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.device_detail.DetailUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailUseCaseFactory : Function2<Scope, DefinitionParameters, DetailUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailUseCase = DetailUseCase(
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
