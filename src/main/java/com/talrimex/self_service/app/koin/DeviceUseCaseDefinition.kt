/*
 * Builds a DeviceUseCase for Koin, taking both constructor arguments from the "UserScope" scope,
 * so that scope must already exist when it is resolved.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.device.DeviceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceUseCaseDefinition : (Scope, DefinitionParameters) -> DeviceUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) = DeviceUseCase(
        scope.getScope("UserScope").get(),
        scope.getScope("UserScope").get()
    )
}
