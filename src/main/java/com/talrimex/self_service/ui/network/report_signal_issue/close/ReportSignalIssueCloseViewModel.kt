/*
 * Turns the close dialog's two button actions into events posted through BaseViewModel, which the
 * dialog's nested event classes then handle.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.close

import com.talrimex.self_service.ui.architecture.BaseViewModel

class ReportSignalIssueCloseViewModel : BaseViewModel() {

    fun onCancelButtonClicked() {
        postViewModelEvent(ReportSignalIssueCloseDialog.CancelDialogEvent())
    }

    fun onGoBackButtonClicked() {
        postViewModelEvent(ReportSignalIssueCloseDialog.GoBackDialogEvent())
    }

}
