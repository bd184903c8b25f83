/*
 * Builds an IdVagtEmailDetailsViewModel for Koin from the SubscriptionManager held in the scope
 * with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IdVagtEmailDetailsViewModelFactory : Function2<Scope, DefinitionParameters, IdVagtEmailDetailsViewModel> {
    /**
     * The passed scope serves only to reach UserScope, which must already exist; params is unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IdVagtEmailDetailsViewModel =
        IdVagtEmailDetailsViewModel(
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null)
        )
}
