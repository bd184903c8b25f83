/*
 * Shows a bottom sheet with a two-column grid of asset types the user can add. Tapping a card
 * closes the sheet and passes the chosen AlertInfoType to the listener the caller supplied. The
 * view model supplies the cards and can post CloseDialogEvent to close the sheet.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogAddIdvagtAssetBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import com.talrimex.self_service.ui.architecture.BottomSheetDialogFragmentViewModelEvent
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener is a constructor argument, so it is null after the system recreates the fragment;
 * onCreate handles that case.
 */
class AddIdVagtAssetDialog(val listener: OnAssetClickedListener? = null): BaseViewModelBottomSheetDialogFragment<AddIdVagtAssetViewModel, DialogAddIdvagtAssetBinding>() {

    override val layoutRes: Int = R.layout.dialog_add_idvagt_asset
    override val viewModel: AddIdVagtAssetViewModel by viewModel()
    /**
     * Built lazily on first access in onViewCreated, once viewModel is available; it closes the
     * sheet before forwarding the choice.
     */
    private val adapter: IdVagtAssetsAdapter by lazy {
        IdVagtAssetsAdapter(
            object : OnAssetClickedListener {
                override fun onAddingAssetTypeSelected(alertInfoType: AlertInfoType) {
                    dismiss()
                    listener?.onAddingAssetTypeSelected(alertInfoType)
                }
            }
        ).apply {
            items = viewModel.assets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the base class builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.IdVagtAddAssetDialogTheme)
        // Recreated by the system, the sheet has lost the caller's listener, so it closes.
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // Forces the sheet fully open when shown, so it does not start in the collapsed peek
            // state.
            dialog.setOnShowListener {
                (it as BottomSheetDialog).behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.assets?.adapter = adapter
        binding?.assets?.addItemDecoration(AddIdVagtAssetItemDecorator())
        // Two columns match the even/odd column logic in AddIdVagtAssetItemDecorator.
        binding?.assets?.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    class CloseDialogEvent : BottomSheetDialogFragmentViewModelEvent() {
        /**
         * The cast skips any fragment other than this dialog, so for those only the base handling
         * runs.
         */
        override fun handle(fragment: BaseViewModelBottomSheetDialogFragment<*, *>) {
            super.handle(fragment)
            (fragment as? AddIdVagtAssetDialog)?.dialog?.dismiss()
        }
    }

    companion object {
        fun create(listener: OnAssetClickedListener): AddIdVagtAssetDialog {
            return AddIdVagtAssetDialog(listener)
        }
    }

}
