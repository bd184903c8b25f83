/*
 * Builds a ReportSignalIssueCloseViewModel for Koin. The view model has no dependencies, so
 * nothing is resolved from the scope and each invoke calls its no-argument constructor.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.network.report_signal_issue.close.ReportSignalIssueCloseViewModel
import org.koin.core.scope.Scope

internal object ReportSignalIssueCloseViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ReportSignalIssueCloseViewModel> {
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = ReportSignalIssueCloseViewModel()
}
