/*
 * Lets the user type a phone number for a signal-issue report and hands it back to the previous
 * screen as a fragment result. When the view is created, the fragment sets up the app bar and
 * input field and copies the contact flag from its arguments into the view model. It then reacts
 * to events the view model posts. PhoneNumberUpdated adjusts the field's selection, and
 * PhoneNumberEntered publishes the number and navigates up. Callers build this screen's arguments
 * with args.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ReportInputPhoneNumberBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.view.input.InputField

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

class InputNumberFragment
: BaseViewModelFragment<InputNumberViewModel, ReportInputPhoneNumberBinding>() {

    override val layoutRes: Int = R.layout.fragment_report_signal_issue_input_phone_number

    override val viewModel: InputNumberViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

    // Non-null shortcut to binding that throws a NullPointerException if binding is null, so it is
    // only used from onViewCreated via initViews.
    private val b: ReportInputPhoneNumberBinding
        get() = binding!!

    private fun initViews() {
        b.appbar.setTitle(getString(R.string.report_signal_issue_title))
        // Closing navigates up without setting a result, so the caller gets no
        // RESULT_ENTERED_PHONE_NUMBER in that case.
        b.appbar.closeBtn.setOnClickListener { findNavController().navigateUp() }

        // receive properties
        viewModel.isContactPhoneNumber = this.arguments?.getBoolean(ARG_IS_CONTACT_PHONE_NUMBER, false) ?: false

        val inputPhoneNumber: InputField = b.inputPhoneNumber
        inputPhoneNumber.addNotLoseFocusView(b.confirmButton)
        b.inputPhoneNumber.requestInputFocus()
        // Caps the typed length at 8 characters.
        b.inputPhoneNumber.setMaxLength(8)
    }

    private fun trackView() {
        analyticsTracker.trackView(TrackingView.NETWORK_PHONE_PICKER)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background, so one instance can log
        // this view several times.
        trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so the contact flag is read from arguments again whenever
        // the view is rebuilt.
        initViews()
    }

    // Posted by the view model after each text change; the safe cast and null-safe binding make it
    // do nothing if the view is gone or the fragment is another type.
    class PhoneNumberUpdated : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment as? InputNumberFragment)?.binding?.inputPhoneNumber?.setSelectionByLength()
        }
    }

    // Posted only after the number passes validation; phoneNumber is the trimmed formatted text,
    // not the space-free form.
    class PhoneNumberEntered(val phoneNumber: String) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment as? InputNumberFragment)?.let {
                val result = Calendar.getInstance()
                result.add(Calendar.MONTH, 1)

                // Set result
                val bundle = bundleOf(
                    RESULT_ARG_PHONE_NUMBER to phoneNumber
                )
                // The result is stored before navigateUp, so it is already set under
                // RESULT_ENTERED_PHONE_NUMBER, keyed by RESULT_ARG_PHONE_NUMBER, when the previous
                // screen reads it.
                fragment.setFragmentResult(RESULT_ENTERED_PHONE_NUMBER, bundle)

                fragment.findNavController().navigateUp()
            }
        }
    }

    companion object {

        private const val ARG_IS_CONTACT_PHONE_NUMBER = "is_contact_phone_number"

        const val RESULT_ENTERED_PHONE_NUMBER = "entered_phone_number"
        const val RESULT_ARG_PHONE_NUMBER = "phone_number"

        /**
         * Puts the contact flag under its private key and also sets
         * "arg_hide_bottom_navigation_bar" to true in the same bundle.
         */
        fun args(isContactPhoneNumber: Boolean): Bundle {
            return bundleOf(
                ARG_IS_CONTACT_PHONE_NUMBER to isContactPhoneNumber,
                "arg_hide_bottom_navigation_bar" to true
            )
        }
    }

}
