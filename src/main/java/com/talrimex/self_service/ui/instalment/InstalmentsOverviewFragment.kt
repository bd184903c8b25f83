/*
 * Shows the instalment cards screen. View creation sets the app bar title, makes the close button
 * go back, and gives the list the custom animator, a linear layout and an adapter that outlives
 * the view. The view model delivers rows through ShowInstalmentDevices, which writes them straight
 * into the adapter. A restored connection triggers a reload. A card tap builds an authenticated
 * details URL and opens the web screen.
 */
package com.talrimex.self_service.ui.instalment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.InstalmentsOverviewNewBinding
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.Instalment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstalmentsOverviewFragment
    : BaseViewModelFragment<InstalmentsOverviewViewModel, InstalmentsOverviewNewBinding>(),
    OnInstalmentCardClickListener, OnNetworkConnectionListener {

    override val layoutRes: Int = R.layout.fragment_instalments
    override val viewModel: InstalmentsOverviewViewModel by viewModel()

    // Created with the fragment rather than the view, so its items survive view recreation.
    private val adapter = InstalmentsOverviewAdapter(this)

    private val urlHelper: UrlHelper by inject()

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the web screen.
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appbar?.setTitle(getString(R.string.installments_overview_title))
        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.recyclerView?.itemAnimator = InstalmentCardItemAnimator()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onInstalmentCardClick(instalment: Instalment) {
        val page = WebPage.InstallmentDetails
        // Both query values come from the instalment, and its id is also passed on its own to
        // getAuthenticatedPathByWebPage.
        val params = mapOf(
            "accountId" to instalment.accountId,
            "installmentPlanId" to instalment.id
        )
        val url = urlHelper.getAuthenticatedPathByWebPage(page, params, instalment.id)
        // The page key fills both the second and the third argument.
        val args = WebFragment.buildBundle(url, page.key, page.key)
        // Swallows any exception from navigate, such as when the action isn't available from the
        // current destination, so the tap just does nothing.
        runCatching {
            findNavController().navigate(R.id.action_navigation_instalments_overview_to_navigation_web, args)
        }
    }

    override fun onConnectionRecovered() {
        viewModel.reload()
    }

    // Event from the view model that sets the adapter's list. It has no effect on other fragment
    // types.
    class ShowInstalmentDevices(val items: List<InstalmentDeviceItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is InstalmentsOverviewFragment) {
                fragment.adapter.items = items
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super so the old RecyclerView drops its reference to the adapter, which
        // lives on with the fragment.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
