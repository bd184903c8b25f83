package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object IdVagtEmailDetailsViewModelFactory : Function2<Scope, ParametersHolder, IdVagtEmailDetailsViewModel> {
    /**
     * Its sole dependency, SubscriptionManager, is taken through the "UserScope" lookup; a new
     * view model is built on every invoke.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdVagtEmailDetailsViewModel =
        IdVagtEmailDetailsViewModel(
            scope.l("UserScope").g(SubscriptionManager::class, null, null)
        )
}
