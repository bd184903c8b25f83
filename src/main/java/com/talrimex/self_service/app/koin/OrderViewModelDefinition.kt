package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.orders.OrderViewModel
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates an OrderViewModel; the second invoke argument is never read.
 */
internal object OrderViewModelDefinition : Function2<a, l.a.c.i.a, OrderViewModel> {
    /**
     * Both managers go through "UserScope", while the tracker and PopupManager come from scope
     * directly.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = OrderViewModel(
        scope.l("UserScope").g(AccountManager::class, null, null),
        scope.g(AnalyticsTracker::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.g(PopupManager::class, null, null)
    )
}
