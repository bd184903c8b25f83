package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object SecurityBreachViewModelFactory : Function2<Scope, ParametersHolder, SecurityBreachViewModel> {
    /**
     * Only SubscriptionManager goes through the "UserScope" lookup; the tracker and popups come
     * from the given scope. Keep arguments in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SecurityBreachViewModel =
        SecurityBreachViewModel(
            scope.g(AnalyticsTracker::class, null, null),
            scope.l("UserScope").g(SubscriptionManager::class, null, null),
            scope.g(PopupManager::class, null, null)
        )
}
