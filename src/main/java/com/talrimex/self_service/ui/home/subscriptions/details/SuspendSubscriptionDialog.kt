/*
 * A bottom sheet that asks the user to confirm suspending a subscription. The create factory
 * stores the subscriber id and subscription name in the fragment arguments. onViewCreated reads
 * them back to label the suspend button and to call the view model's suspendSubscription. Two
 * coroutines collect the view model's isLoading and suspended flows: the first shows progress on
 * the button and the second dismisses the sheet once suspended emits true.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogSuspendSubscriptionDialogBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuspendSubscriptionDialog :
    BaseViewModelBottomSheetDialogFragment<SuspendSubscriptionViewModel, DialogSuspendSubscriptionDialogBinding>() {

    override val layoutRes: Int = R.layout.dialog_suspend_subscription_dialog

    override val viewModel: SuspendSubscriptionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before onCreateDialog builds the dialog, which is why it is
        // done here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SuspendSubscriptionDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // The behavior is read only after the dialog is shown and is then set to
            // STATE_EXPANDED, so the sheet opens fully rather than at its peek height.
            dialog.setOnShowListener { di ->
                val behavior: BottomSheetBehavior<FrameLayout> = (di as BottomSheetDialog).behavior
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, no text, listeners or collectors are set up.
        binding?.let { binding ->
            binding.suspend.setText(resources.getString(
                R.string.dialog_suspend_subscription_btn,
                arguments?.getString(ARG_SUBSCRIPTION_NAME, "") ?: ""
            ))

            binding.close.setOnClickListener {
                dismiss()
            }
            binding.suspend.setOnClickListener {
                // Only suspend when a subscriber id was passed in
                val subId =
                    arguments?.getString(ARG_SUBSCRIBER_ID, "")?.takeIf { it.isNotEmpty() }
                // A missing or empty id becomes null here, so the tap does nothing. A missing name
                // falls back to an empty string.
                subId?.let {
                    viewModel.suspendSubscription(
                        it,
                        arguments?.getString(ARG_SUBSCRIPTION_NAME, "") ?: ""
                    )
                }
            }

            // These collectors run in the fragment's lifecycleScope and are cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                viewModel.isLoading.collect {
                    binding.suspend.setInProgress(it)
                }
            }
            lifecycleScope.launch {
                viewModel.suspended.collect {
                    // Only true dismisses the sheet. A false emission leaves it open.
                    if (it) {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        const val ARG_SUBSCRIBER_ID: String = "arg_subscriber_id"
        const val ARG_SUBSCRIPTION_NAME: String = "arg_subscription_name"

        /**
         * The values go into the arguments Bundle, so they are still there when the fragment is
         * recreated.
         */
        fun create(subscriberId: String, subscriptionName: String) = SuspendSubscriptionDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_SUBSCRIBER_ID, subscriberId)
                putString(ARG_SUBSCRIPTION_NAME, subscriptionName)
            }
        }
    }

}
