/*
 * Shows a date-and-time picker that cannot be set in the future, and hands the chosen moment back
 * to the fragment that opened it. initViews runs after the view is created. It sets the title and
 * wires the close button, the picker listener and the pick button. The pick button publishes the
 * result and navigates up, while the close button navigates up and sends nothing.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ReportSelectDateBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseBindingFragment
import com.talrimex.self_service.ui.utils.setMarginTop

import org.koin.android.ext.android.inject

import java.util.Calendar
import java.util.Date

class SelectDateFragment : BaseBindingFragment<ReportSelectDateBinding>() {
    override val layoutRes: Int = R.layout.fragment_report_signal_issue_select_date

    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the view is tracked again each time the fragment starts.
        trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Pushes the tagged view below the status bar, and the cast throws if the host activity is
        // not a BaseActivity.
        binding?.root?.findViewWithTag<View>("top_margin_needed_under_status_bar")
            ?.setMarginTop((requireActivity() as BaseActivity).statusBarHeight)
    }

    private fun initViews() {
        binding.appbar.title = getString(R.string.report_signal_issue_title)
        binding.appbar.closeBtn.setOnClickListener {
            findNavController().navigateUp()
        }
        // Shows a 24-hour clock instead of AM/PM.
        binding.datePicker.setIsAmPm(false)
        binding.datePicker.setListener(
            object: SingleDateAndTimePicker.OnDateChangedListener {
                override fun onDateChanged(displayed: String?, date: Date) {
                    // Dates in the future are not allowed, reset to now
                    if (date.after(Date())) {
                        // For example, scrolling to tomorrow snaps the picker back to the current
                        // date and time.
                        binding.datePicker.selectDate(Calendar.getInstance())
                    }
                }
            }
        )
        binding.btnPick.setOnClickListener {
            val bundle = Bundle()
            // Stores the date as epoch milliseconds, so the receiver must rebuild a Date from this
            // Long.
            bundle.putLong(RESULT_ARG_DATE, binding.datePicker.date.time)
            // Listeners registered under RESULT_SELECTED_DATE receive the bundle, and they read
            // the date back under RESULT_ARG_DATE.
            setFragmentResult(RESULT_SELECTED_DATE, bundle)
            findNavController().navigateUp()
        }
    }

    private fun trackView() {
        analyticsTracker.trackView(TrackingView.NETWORK_DATE_PICKER)
    }

    companion object {
        const val RESULT_ARG_DATE = "date"
        const val RESULT_SELECTED_DATE = "selected_date"

        /**
         * Builds the navigation arguments for this screen, with arg_hide_bottom_navigation_bar set
         * to true.
         */
        fun args(): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("arg_hide_bottom_navigation_bar", true)
            return bundle
        }
    }
}
