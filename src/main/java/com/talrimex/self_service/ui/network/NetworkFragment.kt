/*
 * Shows the network menu and routes its cards to the coverage map, the obstruction info and the
 * signal issue report screens through the navigation graph's actions. onCreateView inflates the
 * layout and moves a tagged view below the status bar. onViewCreated wires the click listeners.
 * onStart reports a screen view. The binding lives only between onCreateView and onDestroyView, so
 * every access to it is null-safe.
 */
package com.talrimex.self_service.ui.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetworkBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseFragment
import com.talrimex.self_service.ui.network.report_signal_issue.ReportSignalIssueFragment
import com.talrimex.self_service.ui.utils.setMarginTop
import com.talrimex.self_service.ui.web.WebFragment
import org.koin.android.ext.android.inject

class NetworkFragment: BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after its
     * view is destroyed.
     */
    private var binding: NetworkBinding? = null
    private val analyticsTracker: AnalyticsTracker by inject()

    companion object {
        private const val URL_COVERAGE_MAP =
            "https://www.operator.example/kundeservice/drift-og-dakning/dakning/daekningskort";
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network, container, false)

        // The view tagged for the status bar gets a top margin equal to the activity's status bar
        // height. The cast requires the host activity to be a BaseActivity. If no view has the
        // tag, nothing changes.
        binding?.let { safeBinding ->
            safeBinding.root?.let { root ->
                root.findViewWithTag<View>("top_margin_needed_under_status_bar")?.let { statusBar ->
                    statusBar.setMarginTop((requireActivity() as BaseActivity).statusBarHeight)
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update appbar title
        binding?.appbar?.setTitle(getString(R.string.network_header))

        // Buttons in appbar
        binding?.appbar?.closeBtn?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Network coverage map
        binding?.coverageCardImage?.setOnClickListener {
            // Both the image and the text of the card open the same screen, so either can be
            // tapped.
            openCoverageScreen()
        }
        binding?.coverageCardText?.setOnClickListener {
            openCoverageScreen()
        }

        // Network obstruction
        binding?.obstructionsCardImage?.setOnClickListener {
            openObstructionsScreen()
        }

        binding?.obstructionsCardText?.setOnClickListener {
            openObstructionsScreen()
        }

        // Report signal issue
        binding?.reportCardText?.setOnClickListener {
            openReportScreen()
        }
    }

    /**
     * Tracking runs on every start, so a return to this fragment from a screen it opened counts as
     * another view.
     */
    override fun onStart() {
        super.onStart()

        trackView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * The web screen receives the coverage map address and the menu's tracking title as its
     * source. Any failure of this navigate call is caught and dropped, so the tap then leaves the
     * screen unchanged.
     */
    private fun openCoverageScreen() {
        val arguments = WebFragment.buildBundle(URL_COVERAGE_MAP,
                source = TrackingView.NETWORK_MENU.title)

        runCatching {
            findNavController().navigate(
                R.id.action_network_menu_to_navigation_web,
                arguments
            )
        }
    }

    private fun openObstructionsScreen() {
        findNavController().navigate(
            R.id.action_network_menu_to_network_obstructions,
            null
        )
    }

    /**
     * The report screen gets its arguments from ReportSignalIssueFragment.args() rather than an
     * empty bundle.
     */
    private fun openReportScreen() {
        findNavController().navigate(
            R.id.action_network_menu_to_reportSignalIssueFragment,
            ReportSignalIssueFragment.args()
        )
    }

    private fun trackView() {
        analyticsTracker.trackView(TrackingView.NETWORK_MENU)
    }
}
