/*
 * A dialog with Cancel and Go back buttons that cannot be cancelled and fills the screen width,
 * with no view model. The buttons are wired directly in onViewCreated. The view binding is held
 * only between onCreateView and onDestroyView. A confirmed go-back is reported to the listener set
 * through setActionListener.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.confirmation_answer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrimex.self_service.databinding.ReportSignalIssueCustomTextGoBackConfirmDialogBinding
import com.talrimex.self_service.ui.architecture.BaseDialogFragment

class CustomTextGoBackConfirmDialog : BaseDialogFragment() {

    private var binding: ReportSignalIssueCustomTextGoBackConfirmDialogBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because binding is null
     * then.
     */
    private val b get() = binding!!

    private var listener: ActionListener? = null

    interface ActionListener {
        fun onGoBackConfirmed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportSignalIssueCustomTextGoBackConfirmDialogBinding.inflate(inflater, container, false)

        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the references to the destroyed view, so b must not be used again until the next
        // onCreateView.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.cancel.setOnClickListener {
            dialog?.dismiss()
        }

        b.goBack.setOnClickListener {
            // The dialog is dismissed before the listener is told; with no listener set, go-back
            // just closes the dialog like Cancel.
            dialog?.dismiss()
            listener?.onGoBackConfirmed()
        }
    }

    fun setActionListener(l: ActionListener) {
        listener = l
    }

}
