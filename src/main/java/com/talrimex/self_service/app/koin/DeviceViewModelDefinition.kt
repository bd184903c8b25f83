/*
 * Builds a DeviceViewModel for Koin by resolving all four constructor arguments from the calling
 * scope; each get() infers its type from the parameter it fills.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.home.device.DeviceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceViewModelDefinition : (Scope, DefinitionParameters) -> DeviceViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters) = DeviceViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
