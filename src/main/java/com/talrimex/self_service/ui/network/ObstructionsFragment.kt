/*
 * Shows the network obstruction info screen. onCreateView inflates the layout, sets the close
 * button to go back, sets the title and moves a tagged view below the status bar. onStart reports
 * a screen view to analytics. The binding exists only as a local value, so no view reference is
 * kept past onCreateView.
 */
package com.talrimex.self_service.ui.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ObstructionsBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseFragment
import com.talrimex.self_service.ui.utils.setMarginTop
import org.koin.android.ext.android.inject

class ObstructionsFragment: BaseFragment() {
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ObstructionsBinding>(inflater, R.layout.fragment_obstructions, container, false)

        binding.appbar.closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.appbar.setTitle(getString(R.string.network_obstruction_title))

        // Add top margin so the tagged view clears the status bar
        binding.root.findViewWithTag<View>("top_margin_needed_under_status_bar")?.let { view ->
            view.setMarginTop((requireActivity() as BaseActivity).statusBarHeight)
        }

        return binding.root
    }

    /**
     * Tracking here counts the screen each time the fragment starts, not once per creation.
     */
    override fun onStart() {
        super.onStart()

        trackView()
    }

    private fun trackView() {
        analyticsTracker.trackView(TrackingView.NETWORK_OBSTRUCTION_INFO)
    }
}
