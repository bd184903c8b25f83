/*
 * Builds an IdVagtWarningPageViewModel for Koin from the StringResources definition in the calling
 * scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IdVagtWarningPageViewModelFactory : Function2<Scope, DefinitionParameters, IdVagtWarningPageViewModel> {
    /**
     * Needs nothing from UserScope; the null qualifier picks the default StringResources
     * definition, and params is ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IdVagtWarningPageViewModel =
        IdVagtWarningPageViewModel(
            scope.get(StringResources::class, null, null)
        )
}
