/*
 * Builds an OrdersUseCase for Koin with both arguments taken from the "UserScope" scope, which
 * must exist before this runs.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.device.OrdersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersUseCaseDefinition : (Scope, DefinitionParameters) -> OrdersUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) = OrdersUseCase(
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
