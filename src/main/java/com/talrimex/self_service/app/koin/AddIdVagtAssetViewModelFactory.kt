/*
 * Builds an AddIdVagtAssetViewModel for Koin with its no-argument constructor, so the calling
 * scope and any definition parameters are ignored.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddIdVagtAssetViewModelFactory : Function2<Scope, DefinitionParameters, AddIdVagtAssetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddIdVagtAssetViewModel = AddIdVagtAssetViewModel()
}
