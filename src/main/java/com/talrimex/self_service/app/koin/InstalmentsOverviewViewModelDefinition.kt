package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.instalment.InstalmentsOverviewViewModel
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates an InstalmentsOverviewViewModel with two dependencies; the second invoke argument is
 * never read.
 */
internal object InstalmentsOverviewViewModelDefinition : Function2<a, l.a.c.i.a, InstalmentsOverviewViewModel> {
    /**
     * Only AccountManager goes through the "UserScope" lookup.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = InstalmentsOverviewViewModel(
        scope.l("UserScope").g(AccountManager::class, null, null),
        scope.g(AnalyticsTracker::class, null, null)
    )
}
