/*
 * Builds a ReportSignalIssueViewModel for Koin. ReportManager and SubscriptionManager come from
 * the scope with id UserScope, and StringResources, LocationManager and PopupManager come from the
 * scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.LocationManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.report.ReportManager
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueViewModel
import com.talrimex.self_service.util.StringResources
import org.koin.core.scope.Scope

internal object ReportSignalIssueViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ReportSignalIssueViewModel> {
    /**
     * The constructor is positional, so order matters: the user-scoped ReportManager comes first
     * and the user-scoped SubscriptionManager comes last.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = ReportSignalIssueViewModel(
        scope.getScope("UserScope").get(ReportManager::class, null, null),
        scope.get(StringResources::class, null, null),
        scope.get(LocationManager::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null)
    )
}
