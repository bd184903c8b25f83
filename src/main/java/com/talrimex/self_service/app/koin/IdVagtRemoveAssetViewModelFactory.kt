/*
 * Builds an IdVagtRemoveAssetViewModel from four Koin lookups. Only the second comes from the
 * "UserScope" scope and the rest from the calling scope, and the definition parameters are
 * ignored.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IdVagtRemoveAssetViewModelFactory : Function2<Scope, DefinitionParameters, IdVagtRemoveAssetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IdVagtRemoveAssetViewModel = IdVagtRemoveAssetViewModel(
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get(),
        scope.get()
    )
}
