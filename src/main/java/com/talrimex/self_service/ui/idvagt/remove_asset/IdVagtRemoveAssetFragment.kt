/*
 * Shows a non-cancelable, full-width dialog that asks to confirm removing one alert asset, either
 * an email address or a payment card. The asset arrives as a parcelable AlertInfo in the fragment
 * arguments and is handed to the view model in onCreate, so create() must be used or args() set
 * before the fragment is added. The view model reports outcomes by posting the nested events,
 * which this fragment handles by dismissing itself or by also backing out of the host screen.
 */
package com.talrimex.self_service.ui.idvagt.remove_asset

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.IdVagtRemoveAssetDialogBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelDialogFragment
import com.talrimex.self_service.ui.architecture.DialogFragmentViewModelEvent
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdVagtRemoveAssetFragment : BaseViewModelDialogFragment<IdVagtRemoveAssetViewModel, IdVagtRemoveAssetDialogBinding>() {

    override val layoutRes = R.layout.dialog_idvagt_remove_asset
    override val viewModel by viewModel<IdVagtRemoveAssetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the parcel are missing, alertInfo stays null, so the title and
        // description stay empty and the remove button does nothing.
        arguments?.getParcelable<AlertInfo>(ARGS_ALERT_INFO)?.let { viewModel.alertInfo = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {

            val window = window

            // Back presses and outside touches cannot close the dialog, so it only closes through
            // the events below.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.background_insets))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which for a DialogFragment shows the dialog, so the dialog
        // window already exists.
        setFullWidth()
    }

    /**
     * Posted on cancel and on a failed removal; it only dismisses, and a fragment of another type
     * gets only the base handling.
     */
    class CloseDialogEvent : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {

            super.handle(fragment)

            (fragment as? IdVagtRemoveAssetFragment)
                ?.dialog
                ?.dismiss()
        }
    }

    /**
     * Posted once the post-removal refresh ends, whether it succeeded or failed; besides
     * dismissing, it presses back on the host activity to leave the screen that opened the dialog.
     */
    class OnAssetRemovedEvent(val alertInfo: AlertInfo) : DialogFragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelDialogFragment<*, *>) {

            super.handle(fragment)

            (fragment as? IdVagtRemoveAssetFragment)?.dialog?.dismiss()
            (fragment as? IdVagtRemoveAssetFragment)?.requireActivity()
                ?.onBackPressed()
        }
    }

    companion object {

        private const val ARGS_ALERT_INFO = "args_alert_info"

        fun create(alertInfo: AlertInfo): IdVagtRemoveAssetFragment {
            return IdVagtRemoveAssetFragment().also {
                it.arguments = args(alertInfo)
            }
        }

        /**
         * Packs alertInfo under the key that onCreate reads back.
         */
        fun args(alertInfo: AlertInfo): Bundle {
            return Bundle().apply {
                putParcelable(ARGS_ALERT_INFO, alertInfo)
            }
        }
    }
}
