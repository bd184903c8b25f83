package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object IdVagtPaymentCardDetailsViewModelFactory : Function2<Scope, ParametersHolder, IdVagtPaymentCardDetailsViewModel> {
    /**
     * Built like the email details view model: one SubscriptionManager from the "UserScope"
     * lookup, and a new instance per invoke.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdVagtPaymentCardDetailsViewModel =
        IdVagtPaymentCardDetailsViewModel(
            scope.l("UserScope").g(SubscriptionManager::class, null, null)
        )
}
