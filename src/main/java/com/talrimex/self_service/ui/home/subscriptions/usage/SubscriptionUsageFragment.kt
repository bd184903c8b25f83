/*
 * Shows a subscription's usage as a RecyclerView list. The subscription id comes from the
 * arguments Bundle that args builds, and it is passed to the view model in onCreate and again when
 * the network connection recovers. Handling a SubscriptionUsageItemsEvent then replaces the
 * adapter's items. Tapping a row opens either a countries dialog or an authenticated web page of
 * unbilled usage details, and on destroy the view model decides whether to offer the rate-app
 * dialog.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.SubscriptionUsageBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.view.CountriesListDialog
import com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogFragment
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.isAlive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionUsageFragment : BaseViewModelFragment<SubscriptionUsageViewModel, SubscriptionUsageBinding>(),
    SubscriptionUsageAdapter.OnUsageItemClickListener,
    OnNetworkConnectionListener {

    override val layoutRes = R.layout.fragment_subscription_usage
    override val viewModel by viewModel<SubscriptionUsageViewModel>()
    /**
     * Created with the fragment rather than with its view, so the same adapter and its items
     * outlive view recreation; onDestroyView only detaches it from the RecyclerView.
     */
    private val adapter = SubscriptionUsageAdapter(this)
    private val urlHelper: UrlHelper by inject()
    /**
     * Empty when the argument is missing, and the empty id is still passed to the view model.
     */
    private var subscriptionId: String = ""

    /**
     * Shows the dialog only when the host is a FragmentActivity whose lifecycle state passes
     * isAlive. It uses the activity's fragment manager because this fragment is being destroyed.
     */
    private fun showRateAppDialog() {
        val activity = activity
        if (activity is FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            val rateAppDialogFragment = RateAppDialogFragment.create()
            if (activity.lifecycle.currentState.isAlive()) {
                rateAppDialogFragment.show(fragmentManager, rateAppDialogFragment.tag)
            }
        }
    }

    override fun onConnectionRecovered() {
        subscriptionId = arguments?.getString(ARG_SUBSCRIPTION_ID) ?: ""
        viewModel.bindSubscriptionsUsageItems(subscriptionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionId = arguments?.getString(ARG_SUBSCRIPTION_ID) ?: ""
        viewModel.bindSubscriptionsUsageItems(subscriptionId)
    }

    /**
     * Runs after super.onDestroy, so the dialog is attached to the activity, not to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.shouldShowRateAppDialog()) {
            showRateAppDialog()
        }
    }

    override fun onShowCountriesList(countriesList: List<String>) {
        CountriesListDialog(requireContext())
            .apply {
                setCountriesList(countriesList)
                show()
            }
    }

    /**
     * Tracks the view on every start, so each return to the screen is counted again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.appbar?.run {
            setTitle(getString(R.string.title_usage))
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onViewUsageDetailsClick(subscriberId: String) {
        val page = WebPage.UnbilledUsageDetails
        val path = urlHelper.getAuthenticatedPathByWebPage(
            page,
            mapOf("subscriptionId" to subscriberId)
        )
        val args =
            WebFragment.buildBundle(path, page.key, TrackingView.SUBSCRIPTION_USAGE.title)
        // Any exception from navigate, for example when the current destination has no such
        // action, is caught and dropped.
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_subscription_usage_to_navigation_web,
                args
            )
        }
    }

    /**
     * Does nothing when another fragment type handles it; setting the items here is how the list
     * gets its content.
     */
    class SubscriptionUsageItemsEvent(val items: List<SubscriptionUsageItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is SubscriptionUsageFragment) {
                fragment.adapter.items = items
            }
        }
    }

    /**
     * Detaches the adapter before the view is torn down, because the adapter field outlives the
     * view.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SUBSCRIPTION_ID = "arg_subscription_id"

        fun args(subscriptionId: String) = Bundle().apply {
            putString(ARG_SUBSCRIPTION_ID, subscriptionId)
        }
    }
}
