/*
 * Drives the network-problem wizard's screen from ReportSignalIssueViewModel. Option taps and
 * answer edits go to the view model. Its LiveData fill the two lists, show or hide the last step's
 * contact row and send swipe, and toggle the loading overlay. The view model asks for anything
 * beyond those lists through the FragmentViewModelEvent classes below: opening the free-text
 * panel, navigating to a helper screen, requesting location permission or settings, or showing the
 * success overlay. Helper screens answer through fragment results, and permission and settings
 * answers come back through the deprecated result callbacks. Each of these is handed to a view
 * model method, so all answers are stored in one place.
 */
package com.talrimex.self_service.ui.network.report_signal_issue

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.FragmentReportSignalIssueBinding
import com.talrimex.self_service.misc.LocationManager
import com.talrimex.self_service.setGone
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.network.report_signal_issue.adapters.OptionsAdapter
import com.talrimex.self_service.ui.network.report_signal_issue.adapters.OverviewAdapter
import com.talrimex.self_service.ui.network.report_signal_issue.close.ReportSignalIssueCloseDialog
import com.talrimex.self_service.ui.network.report_signal_issue.confirmation_answer.CustomTextGoBackConfirmDialog
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.Answer
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.Option
import com.talrimex.self_service.ui.network.report_signal_issue.data.PhoneNumberPresentation
import com.talrimex.self_service.ui.network.report_signal_issue.data.Question
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.SelectDateFragment
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.SelectLocationFragment
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberFragment
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number.SelectNumberFragment
import com.talrimex.self_service.ui.view.SwipeButton
import com.talrimex.self_service.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The report-a-network-problem wizard: the answered questions as an overview, the current
 * question's options below, a free-text panel for "other", and a swipe to send at the end. Picks
 * that need their own screen (location, date, numbers) come back as fragment results.
 */
class ReportSignalIssueFragment :
    BaseViewModelFragment<ReportSignalIssueViewModel, FragmentReportSignalIssueBinding>(),
    OptionsAdapter.OnClickListener,
    OverviewAdapter.OnCLickListener {

    override val viewModel: ReportSignalIssueViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_report_signal_issue

    /**
     * Kept as fields that last as long as the fragment; onViewCreated attaches them to each new
     * view and onDestroyView detaches them.
     */
    private val optionsAdapter = OptionsAdapter(this)
    private val overviewAdapter = OverviewAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, while onViewCreated runs again each time the
        // view is rebuilt after returning from a helper screen.
        listenToHelperResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is nothing to set up, so the method returns.
        val b = binding ?: return

        b.appbar.title = getString(R.string.report_signal_issue_title)
        b.appbar.closeBtn.setOnClickListener { confirmClose() }

        b.overview.layoutManager = LinearLayoutManager(requireContext())
        b.overview.adapter = overviewAdapter
        b.options.layoutManager = LinearLayoutManager(requireContext())
        b.options.adapter = optionsAdapter

        b.customText.setMultiline()
        b.customText.setHint(getString(R.string.report_signal_issue_edit_hint))
        // Both the input limit and the counter's denominator come from CUSTOM_TEXT_MAX_LENGTH.
        b.customText.setMaxLength(CUSTOM_TEXT_MAX_LENGTH)
        b.customText.addTextChangedListener(afterTextChanged = { updateCustomTextCounter() })
        // Text that is blank after trimming is ignored and the panel stays open. Otherwise the
        // trimmed text is saved and the panel is closed.
        b.saveCustomText.setOnClickListener {
            val text = b.customText.getText().trim()
            if (text.isNotEmpty()) {
                AppUtils.hideKeyboard(b.customText)
                showCustomTextPanel(false)
                viewModel.saveWhatHappenedText(text)
            }
        }
        b.customTextBack.setOnClickListener { leaveCustomText() }
        // The panel starts hidden; only the InputCustomText event opens it.
        showCustomTextPanel(false)

        // Uses the same helper screen as the InputNumber event, but with isContactPhoneNumber
        // true. Both results arrive in the RESULT_ENTERED_PHONE_NUMBER listener.
        b.editContactNumber.setOnClickListener {
            navigate(
                ReportSignalIssueFragmentDirections.actionReportSignalIssueFragmentToInputNumberFragment().actionId,
                InputNumberFragment.args(isContactPhoneNumber = true)
            )
        }
        b.sendReport.setOnSwipeListener(object : SwipeButton.OnSwipeListener {
            override fun onSwipeConfirmed(swipeButton: SwipeButton) {
                // Sending, and the later ReportSent or failure handling, belong to the view model.
                viewModel.sendReport()
            }
        })
        b.buttonClose.setOnClickListener { findNavController().navigateUp() }
        // Hidden until ReportSent shows it.
        b.reportSentOverlay.setGone(true)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.currentOptions.observe(viewLifecycleOwner) { options ->
            optionsAdapter.items = options
            // An empty option list hides the whole options area, for example on the last step.
            binding?.optionsContainer?.setGone(options.isEmpty())
        }
        viewModel.overviewItems.observe(viewLifecycleOwner) { (answers, question) ->
            // The contact-number step has no question text (Question.CONTACT_NUMBER): no question row.
            overviewAdapter.updateList(answers, question?.takeIf { it != Question.CONTACT_NUMBER })
            // The last question has no options: it shows the contact number and the swipe.
            val isLastStep = question == Question.CONTACT_NUMBER
            // All four views of the last step share one visibility: they show only when the
            // current question is CONTACT_NUMBER.
            binding?.run {
                sendContainer.setGone(!isLastStep)
                weContactYou.setGone(!isLastStep)
                editContactNumber.setGone(!isLastStep)
                divider.setGone(!isLastStep)
                // Posted so the scroll runs after the new rows are laid out; scrolling at once
                // would stop above them.
                nestedScroll.post { nestedScroll.fullScroll(View.FOCUS_DOWN) }
            }
        }
        viewModel.userLocationIsFetching.observe(viewLifecycleOwner) {
            // Passes the location-fetch progress on to the options list.
            optionsAdapter.isInLoadingProcess = it
        }
        viewModel.contactPhoneForDisplay.observe(viewLifecycleOwner) {
            binding?.weContactYou?.text = getString(R.string.report_signal_issue_we_contact_you, it)
        }
        viewModel.reportIsUploading.observe(viewLifecycleOwner) {
            // The loading overlay is visible only while the upload is running.
            binding?.loadingOverlay?.setGone(!it)
        }
    }

    /**
     * Registered once per fragment; the helpers post to the same fragment manager.
     */
    private fun listenToHelperResults() {
        // Missing values become empty strings rather than being skipped.
        setFragmentResultListener(SelectLocationFragment.RESULT_SELECTED_LOCATION) { _, bundle ->
            viewModel.saveSelectedLocation(
                bundle.getString(SelectLocationFragment.RESULT_ARG_ADDRESS).orEmpty(),
                bundle.getString(SelectLocationFragment.RESULT_ARG_LTN_LNG).orEmpty()
            )
        }
        // getLong gives 0 when the key is missing.
        setFragmentResultListener(SelectDateFragment.RESULT_SELECTED_DATE) { _, bundle ->
            viewModel.saveSelectedDate(bundle.getLong(SelectDateFragment.RESULT_ARG_DATE))
        }
        // A result without a number is ignored.
        setFragmentResultListener(InputNumberFragment.RESULT_ENTERED_PHONE_NUMBER) { _, bundle ->
            bundle.getString(InputNumberFragment.RESULT_ARG_PHONE_NUMBER)?.let(viewModel::saveEnteredPhoneNumber)
        }
        // A result without a subscription id is ignored; the invoice name may be null.
        setFragmentResultListener(SelectNumberFragment.RESULT_SELECTED_NUMBER) { _, bundle ->
            val subscriptionId = bundle.getString(SelectNumberFragment.RESULT_ARG_SUBSCRIPTION_ID) ?: return@setFragmentResultListener
            viewModel.saveSelectedPhoneNumber(
                PhoneNumberPresentation(subscriptionId, bundle.getString(SelectNumberFragment.RESULT_ARG_INVOICE_NAME))
            )
        }
    }

    override fun onOptionClick(option: Option) {
        viewModel.saveAnswer(option)
    }

    /**
     * Closes the free-text panel first, so it does not stay open over the answer being edited.
     */
    override fun onAnswerEditClicked(answer: Answer) {
        showCustomTextPanel(false)
        viewModel.editAnswer(answer)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every request code is passed through; the view model decides which ones concern it.
        viewModel.checkRequestPermissionsResult(requestCode, grantResults)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the location settings screen triggers the re-check; other request
        // codes are ignored.
        if (requestCode == BaseActivity.REQUEST_CODE_LOCATION_SETTING) {
            viewModel.checkIfLocationPermissionGranted()
        }
    }

    private fun navigate(actionId: Int, args: Bundle) {
        // runCatching swallows navigation errors, such as an action that does not exist from the
        // current destination after a quick second tap.
        runCatching { findNavController().navigate(actionId, args) }
    }

    private fun showCustomTextPanel(show: Boolean) {
        binding?.run {
            customText.setGone(!show)
            customTextHeader.setGone(!show)
            customTextButtons.setGone(!show)
            customTextCounter.setGone(!show)
            // The options stay hidden while the panel is open, and also whenever there are no
            // options.
            optionsContainer.setGone(show || optionsAdapter.items.isEmpty())
            if (show) {
                // Clearing on each opening means the panel always starts empty, with the counter
                // at 0.
                customText.clearText()
                updateCustomTextCounter()
                customText.requestInputFocus()
            }
        }
    }

    private fun updateCustomTextCounter() {
        binding?.run {
            // For example, 120 typed characters show "120/500".
            customTextCounter.text = "${customText.getText().length}/$CUSTOM_TEXT_MAX_LENGTH"
        }
    }

    /**
     * Typed text is only thrown away after confirmation.
     */
    private fun leaveCustomText() {
        val b = binding ?: return
        // Blank text closes the panel without asking.
        if (b.customText.getText().isBlank()) {
            showCustomTextPanel(false)
            return
        }
        CustomTextGoBackConfirmDialog().apply {
            setActionListener(object : CustomTextGoBackConfirmDialog.ActionListener {
                override fun onGoBackConfirmed() {
                    showCustomTextPanel(false)
                }
            })
        }.show(childFragmentManager, null)
    }

    /**
     * Closing with answers given asks first; an empty report just closes.
     */
    private fun confirmClose() {
        // A missing overview value or an empty answer list both count as an empty report.
        if (viewModel.overviewItems.value?.first.isNullOrEmpty()) {
            findNavController().navigateUp()
            return
        }
        ReportSignalIssueCloseDialog().apply {
            setActionListener(object : ReportSignalIssueCloseDialog.ActionListener {
                override fun onGoBackConfirmed() {
                    // runCatching covers a tap on the dialog after the fragment is no longer
                    // attached to a navigation host.
                    runCatching { this@ReportSignalIssueFragment.findNavController().navigateUp() }
                }
            })
        }.show(childFragmentManager, null)
    }

    //region Events posted by ReportSignalIssueViewModel
    class InputCustomText : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.showCustomTextPanel(true)
        }
    }

    class InputNumber : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.navigate(
                ReportSignalIssueFragmentDirections.actionReportSignalIssueFragmentToInputNumberFragment().actionId,
                InputNumberFragment.args(isContactPhoneNumber = false)
            )
        }
    }

    class PickDate : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.navigate(
                ReportSignalIssueFragmentDirections.actionReportSignalIssueFragmentToSelectDateFragment().actionId,
                SelectDateFragment.args()
            )
        }
    }

    class PickLocation : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.navigate(
                ReportSignalIssueFragmentDirections.actionReportSignalIssueFragmentToSelectLocationFragment().actionId,
                SelectLocationFragment.args()
            )
        }
    }

    class SelectNumber : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.navigate(
                ReportSignalIssueFragmentDirections.actionReportSignalIssueFragmentToSelectNumberFragment().actionId,
                SelectNumberFragment.args()
            )
        }
    }

    /**
     * Shows the success overlay; its close button leaves the wizard.
     */
    class ReportSent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.binding?.run {
                // The loading overlay is hidden first, so the success overlay is not left under
                // it.
                loadingOverlay.setGone(true)
                subtitle.setText(R.string.report_signal_issue_sent_message)
                reportSentOverlay.setGone(false)
            }
        }
    }

    /**
     * The answer comes back in onRequestPermissionsResult with LocationManager's request code.
     */
    class RequestLocationPermission : FragmentViewModelEvent() {
        @Suppress("DEPRECATION")
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LocationManager.PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

    /**
     * Coming back from the settings screen re-checks the location in onActivityResult.
     */
    class ShowDeviceLocationSettings : FragmentViewModelEvent() {
        @Suppress("DEPRECATION")
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ReportSignalIssueFragment)?.let {
                runCatching {
                    it.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        BaseActivity.REQUEST_CODE_LOCATION_SETTING
                    )
                }
            }
        }
    }
    //endregion

    override fun onDestroyView() {
        // The RecyclerViews go with the view while the adapters stay in the fragment; detaching
        // them lets the old views be released.
        binding?.overview?.adapter = null
        binding?.options?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by setMaxLength and updateCustomTextCounter.
         */
        private const val CUSTOM_TEXT_MAX_LENGTH = 500

        /**
         * The wizard runs without the bottom navigation bar.
         */
        fun args(): Bundle = bundleOf("arg_hide_bottom_navigation_bar" to true)
    }
}
