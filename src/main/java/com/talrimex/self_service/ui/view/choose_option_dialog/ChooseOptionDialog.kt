/*
 * Shows a cancelable list of string options, optionally with one pre-checked, and reports the
 * tapped position to a caller's callback. The create factory stores the options and optional index
 * in the arguments. onCreate hands them to the view model, whose stream posts a SetOptionsEvent
 * that fills this dialog's adapter. A row tap comes back through onOptionSelected, which closes
 * the dialog and forwards the index to the listener.
 */
package com.talrimex.self_service.ui.view.choose_option_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.asArrayList
import com.talrimex.self_service.databinding.ChooseOptionDialogBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelDialogFragment
import com.talrimex.self_service.ui.architecture.DialogFragmentViewModelEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener is held only in this instance, not in the arguments bundle, so a dialog that the
 * system recreates has none and closes.
 */
class ChooseOptionDialog(val listener: OnOptionSelected? = null) : BaseViewModelDialogFragment<ChooseOptionViewModel, ChooseOptionDialogBinding>(),
    ChooseOptionItemsAdapter.OnItemClickListener {
    override val layoutRes = R.layout.dialog_choose_option
    override val viewModel: ChooseOptionViewModel by viewModel()
    private val adapter = ChooseOptionItemsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing here does not return early, so the options below are still passed to the view
        // model.
        if (listener == null) dismiss()
        arguments?.getStringArrayList(ARGS_OPTIONS)?.let {
            // The index is only stored when one was chosen; without it the view model keeps its default.
            viewModel.setOptions(it, arguments?.takeIf { args -> args.containsKey(ARGS_SELECTED_OPTION_INDEX) }?.getInt(ARGS_SELECTED_OPTION_INDEX))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Cancelling by back press or an outside touch closes the dialog without going through
        // onOptionSelected, so the listener is not called.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.background_insets))
        return dialog
    }

    override fun onOptionSelected(selectedOptionIndex: Int) {
        // The dialog is dismissed before the listener runs. The index is the position in the
        // original options list, so tapping the third string delivers 2.
        dialog?.dismiss()
        listener?.onOptionSelected(selectedOptionIndex)
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Carries the latest options and index from the view model. When the view model has its
     * default index of -1, no row matches, so no row is checked.
     */
    class SetOptionsEvent(var options: List<String>, var selectedOptionIndex: Int?) : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {
            super.handle(fragment)
            // The event is applied only when the target fragment is this dialog type; any other
            // fragment ignores it.
            if (fragment is ChooseOptionDialog) {
                fragment.adapter?.setData(options, selectedOptionIndex)
            }
        }
    }

    interface OnOptionSelected {
        fun onOptionSelected(selectedOptionIndex: Int)
    }

    companion object {
        private const val ARGS_OPTIONS = "args_options"
        private const val ARGS_SELECTED_OPTION_INDEX = "args_selected_option_index"
        /**
         * A null selectedOptionIndex leaves the index key out of the bundle entirely, rather than
         * storing a placeholder value.
         */
        fun create(options: List<String>, selectedOptionIndex: Int? = null, listener: OnOptionSelected) = ChooseOptionDialog(listener).apply {
            arguments = Bundle().apply {
                putStringArrayList(ARGS_OPTIONS, options.asArrayList())
                selectedOptionIndex?.let { putInt(ARGS_SELECTED_OPTION_INDEX, it) }
            }
        }
    }
}
