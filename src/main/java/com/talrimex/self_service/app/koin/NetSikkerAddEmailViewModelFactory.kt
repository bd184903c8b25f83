package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel
import com.talrimex.self_service.util.StringResources
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object NetSikkerAddEmailViewModelFactory : Function2<Scope, ParametersHolder, NetSikkerAddEmailViewModel> {
    /**
     * Only SubscriptionManager goes through the "UserScope" lookup; tracker, strings and popups
     * come from the given scope. Arguments are positional, in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetSikkerAddEmailViewModel =
        NetSikkerAddEmailViewModel(
            scope.g(AnalyticsTracker::class, null, null),
            scope.l("UserScope").g(SubscriptionManager::class, null, null),
            scope.g(StringResources::class, null, null),
            scope.g(PopupManager::class, null, null)
        )
}
