/*
 * A confirmation dialog that cannot be cancelled and fills the screen width. Its clicks go through
 * a view model supplied by Koin. The view model posts events, and the nested event classes handle
 * those events against this fragment. Both events close the dialog, and the go-back event also
 * tells the listener that was registered through setActionListener.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.close

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ReportSignalIssueCloseDialogBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelDialogFragment
import com.talrimex.self_service.ui.architecture.DialogFragmentViewModelEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportSignalIssueCloseDialog : BaseViewModelDialogFragment<ReportSignalIssueCloseViewModel, ReportSignalIssueCloseDialogBinding>() {

    override val layoutRes: Int = R.layout.dialog_report_signal_issue_close

    /**
     * This field is not saved with the fragment's state, so after recreation it stays null until
     * setActionListener runs again; while it is null, go-back only dismisses the dialog.
     */
    private var listener: ActionListener? = null

    interface ActionListener {
        fun onGoBackConfirmed()
    }

    /**
     * Neither the back button nor a tap outside the dialog closes it, so the dialog is closed
     * through the posted events.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()

        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the window's default background so that only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        super.onViewCreated(view, savedInstanceState)
    }

    fun setActionListener(l: ActionListener) {
        listener = l
    }

    /**
     * The dismiss happens only when the event is handled by a ReportSignalIssueCloseDialog; any
     * other fragment gets just the base handling.
     */
    class CancelDialogEvent : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueCloseDialog)?.dialog?.dismiss()
        }
    }

    class GoBackDialogEvent : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)

            // The type check is taken once and reused, so when the handler is a different
            // fragment, neither the dismiss nor the listener call happens.
            val isCorrectFragmentType = fragment is ReportSignalIssueCloseDialog

            (fragment as? ReportSignalIssueCloseDialog)?.dialog?.dismiss()

            (if (isCorrectFragmentType) fragment as ReportSignalIssueCloseDialog else null)
                ?.listener?.onGoBackConfirmed()
        }
    }

    //region Koin stuff
    private val koinViewModel: ReportSignalIssueCloseViewModel by viewModel()

    /**
     * This satisfies the base class's view model through the Koin delegate, which resolves lazily.
     */
    override val viewModel: ReportSignalIssueCloseViewModel
        get() = koinViewModel
    //endregion Koin stuff
}
