/*
 * Builds an IdVagtPaymentCardDetailsViewModel for Koin, giving it the SubscriptionManager resolved
 * from the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IdVagtPaymentCardDetailsViewModelFactory : Function2<Scope, DefinitionParameters, IdVagtPaymentCardDetailsViewModel> {
    /**
     * That scope must exist before this runs; params is not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IdVagtPaymentCardDetailsViewModel =
        IdVagtPaymentCardDetailsViewModel(
            scope.getScope("UserScope").get(SubscriptionManager::class, null, null)
        )
}
