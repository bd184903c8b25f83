package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.LocationManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.report.ReportManager
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueViewModel
import com.talrimex.self_service.util.StringResources
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a ReportSignalIssueViewModel; the second invoke argument is never read.
 */
internal object ReportSignalIssueViewModelDefinition : Function2<a, l.a.c.i.a, ReportSignalIssueViewModel> {
    /**
     * ReportManager and SubscriptionManager go through "UserScope"; StringResources,
     * LocationManager and PopupManager come from scope directly, in constructor order.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = ReportSignalIssueViewModel(
        scope.l("UserScope").g(ReportManager::class, null, null),
        scope.g(StringResources::class, null, null),
        scope.g(LocationManager::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null)
    )
}
