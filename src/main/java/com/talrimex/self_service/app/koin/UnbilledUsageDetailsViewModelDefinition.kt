package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates an UnbilledUsageDetailsViewModel; the second invoke argument is never read.
 */
internal object UnbilledUsageDetailsViewModelDefinition : Function2<a, l.a.c.i.a, UnbilledUsageDetailsViewModel> {
    /**
     * Arguments are positional, so keep them in constructor order; both managers come through the
     * "UserScope" lookup.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = UnbilledUsageDetailsViewModel(
        scope.l("UserScope").g(AccountManager::class, null, null),
        scope.g(AnalyticsTracker::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.g(PopupManager::class, null, null)
    )
}
