package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.network.report_signal_issue.close.ReportSignalIssueCloseViewModel
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a ReportSignalIssueCloseViewModel, which takes no dependencies; both invoke arguments
 * are unused.
 */
internal object ReportSignalIssueCloseViewModelDefinition : Function2<a, l.a.c.i.a, ReportSignalIssueCloseViewModel> {
    override operator fun invoke(scope: a, it: l.a.c.i.a) = ReportSignalIssueCloseViewModel()
}
