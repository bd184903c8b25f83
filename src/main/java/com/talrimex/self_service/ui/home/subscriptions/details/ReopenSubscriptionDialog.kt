/*
 * Bottom-sheet dialog that asks the user to confirm reopening a subscription. Callers build it
 * through create, which stores the subscriber id, offer id and display name in the fragment
 * arguments. The view reads these back to label the button and to pass them to the view model. Two
 * lifecycle-scoped coroutines copy the view model's loading state onto the button and dismiss the
 * sheet once it reports finished.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogReopenSubscriptionDialogBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReopenSubscriptionDialog :
    BaseViewModelBottomSheetDialogFragment<ReopenSubscriptionViewModel, DialogReopenSubscriptionDialogBinding>() {

    companion object {
        const val ARG_SUBSCRIBER_ID = "arg_subscriber_id"
        const val ARG_OFFER_ID = "arg_offer_id"
        const val ARG_SUBSCRIPTION_NAME = "arg_subscription_name"

        /**
         * The values go into the arguments bundle, so they are restored when the fragment is
         * recreated, which constructor parameters would not be.
         */
        fun create(
            subscriberId: String,
            offerId: String,
            subscriptionName: String
        ): ReopenSubscriptionDialog {

            val fragment = ReopenSubscriptionDialog()
            val args = Bundle()

            args.putString(ARG_SUBSCRIBER_ID, subscriberId)
            args.putString(ARG_OFFER_ID, offerId)
            args.putString(ARG_SUBSCRIPTION_NAME, subscriptionName)

            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: ReopenSubscriptionViewModel by viewModel()

    override val layoutRes: Int = R.layout.dialog_reopen_subscription_dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog, which builds the dialog with it, runs
        // after this.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.apply {
            // Force FULL EXPANDED
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // Expanding inside the show listener, once the sheet exists, opens it at full
                // height instead of the collapsed peek height.
                val bottomSheetBehavior = bottomSheetDialog.behavior
                bottomSheetBehavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding, nothing below is wired up.
        val binding = binding ?: return

        // The button label includes the subscription name, and a missing name is formatted as an
        // empty string.
        binding.reopen.setText(resources.getString(
            R.string.dialog_reopen_subscription_btn,
            arguments?.getString(ARG_SUBSCRIPTION_NAME, "") ?: ""
        ))

        binding.close.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        binding.reopen.setOnClickListener(View.OnClickListener {
            val args = arguments ?: return@OnClickListener
            // If either id is missing or empty, the click returns early and no reopen request is
            // made.
            val subscriberId = args.getString(ARG_SUBSCRIBER_ID, "").takeIf { it.isNotEmpty() } ?: return@OnClickListener
            val offerId = args.getString(ARG_OFFER_ID, "").takeIf { it.isNotEmpty() } ?: return@OnClickListener
            val subscriptionName = arguments?.getString(ARG_SUBSCRIPTION_NAME, "") ?: ""
            viewModel.reopenSubscription(subscriberId, offerId, subscriptionName)
        })

        // Both collectors run in the fragment's lifecycle scope, so they stop when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.isLoading
                .collect { isLoading ->
                    binding.reopen.setInProgress(isLoading)
                }
        }

        lifecycleScope.launch {
            // Only a true value closes the sheet, and false is ignored.
            viewModel.finished
                .collect { finished ->
                    if (finished) {
                        dismiss()
                    }
                }
        }


    }
}
