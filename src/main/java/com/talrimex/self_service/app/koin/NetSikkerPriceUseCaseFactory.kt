/*
 * Builds a NetSikkerPriceUseCase whose single dependency comes from the Koin scope with id
 * "UserScope", so that scope must exist when this factory runs.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerPriceUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetSikkerPriceUseCaseFactory : Function2<Scope, DefinitionParameters, NetSikkerPriceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetSikkerPriceUseCase = NetSikkerPriceUseCase(
        scope.getScope("UserScope").get()
    )
}
