/*
 * A bottom-sheet dialog for editing the invoice name of one service number. Its factory puts that
 * number into the fragment arguments. In onCreate the dialog hands the number to its view model
 * and starts loading the current name. Later the view model posts CloseDialogEvent, which hides
 * the keyboard and dismisses the dialog.
 */
package com.talrimex.self_service.ui.view.change_invoice_dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogChangeInvoiceNameBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import com.talrimex.self_service.ui.architecture.BottomSheetDialogFragmentViewModelEvent
import com.talrimex.self_service.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeInvoiceNameDialog : BaseViewModelBottomSheetDialogFragment<ChangeInvoiceNameDialogViewModel, DialogChangeInvoiceNameBinding>() {

    companion object {
        private const val KEY_ARGS_SERVICE_NUMBER = "key_args_service_number"

        /**
         * Passing the number through arguments rather than a field lets the framework restore it
         * when the fragment is recreated.
         */
        fun create(serviceNumber: String): ChangeInvoiceNameDialog {
            return ChangeInvoiceNameDialog().apply {
                arguments = Bundle()
                arguments?.putString(KEY_ARGS_SERVICE_NUMBER, serviceNumber)
            }
        }
    }

    override val layoutRes: Int = R.layout.dialog_change_invoice_name

    override val viewModel: ChangeInvoiceNameDialogViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogAboveKeyboardStyle)

        // A missing argument becomes an empty string, and that empty value is still stored and
        // used for the lookup.
        val serviceNumber = arguments?.getString(KEY_ARGS_SERVICE_NUMBER)?: "";
        viewModel.serviceNumber = serviceNumber
        // Loading starts here rather than in onStart, so it runs once per fragment creation, not
        // on every return to the screen.
        viewModel.getInvoiceName(serviceNumber);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Back press and outside taps cannot close the sheet, so the view model's close event is
        // the way it gets dismissed.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        (dialog as? BottomSheetDialog)?.run {
            // The sheet opens fully expanded and cannot be collapsed or dragged away.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so a view is logged again each time the dialog becomes
        // visible.
        viewModel.trackView()
    }

    class CloseDialogEvent : BottomSheetDialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelBottomSheetDialogFragment<*, *>) {
            super.handle(fragment)
            // The keyboard is hidden before dismissal. The cast yields null for any other fragment
            // type, so no dialog is dismissed then.
            fragment.view?.let { AppUtils.hideKeyboard(it) }
            (fragment as? ChangeInvoiceNameDialog)?.dialog?.dismiss()
        }
    }
}
