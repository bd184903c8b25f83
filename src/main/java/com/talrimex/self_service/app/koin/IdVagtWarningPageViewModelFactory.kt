package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object IdVagtWarningPageViewModelFactory : Function2<Scope, ParametersHolder, IdVagtWarningPageViewModel> {
    /**
     * Needs only StringResources from the given scope; no "UserScope" lookup is made here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdVagtWarningPageViewModel =
        IdVagtWarningPageViewModel(
            scope.g(StringResources::class, null, null)
        )
}
