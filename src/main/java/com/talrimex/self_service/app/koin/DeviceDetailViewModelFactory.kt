/*
 * Builds a DeviceDetailViewModel from three dependencies resolved in the calling Koin scope, and
 * each get is typed by its constructor parameter position.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.device_detail.DeviceDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceDetailViewModelFactory : Function2<Scope, DefinitionParameters, DeviceDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceDetailViewModel = DeviceDetailViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
