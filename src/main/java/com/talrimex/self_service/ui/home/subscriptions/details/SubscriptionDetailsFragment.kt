/*
 * Shows one subscription's details as a RecyclerView list and acts on the taps the adapter
 * reports. In onCreate, and again when the network comes back, it reads the subscription id from
 * the arguments and binds it in the view model. The view model answers with events.
 * SubscriptionDetailsItemsEvent fills the adapter with rows sorted by type order, and
 * EditButtonOnAppBar shows a pencil button for renaming the invoice. Most adapter actions open a
 * web page through an authenticated URL from UrlHelper, with the subscription's ids as query
 * parameters. Others navigate to another screen or show a dialog.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.SubscriptionDetailsBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageFragment
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.view.CountriesListDialog
import com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialog
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.formatDSLSubscriptionId
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.ws.model.Subscription
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionDetailsFragment : BaseViewModelFragment<SubscriptionDetailsViewModel, SubscriptionDetailsBinding>(),
    SubscriptionDetailsAdapter.OnSubscriptionActionClickListener, OnNetworkConnectionListener {

    /**
     * Clears the adapter before the view goes, because the adapter is a fragment field that
     * outlives the view while the fragment sits on the back stack.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Callers build this fragment's arguments here. onCreate and onConnectionRecovered read
         * the id back under the same key, so the keys must stay in step.
         */
        fun args(subscriptionId: String, fromDashboard: Boolean = false): Bundle =
            Bundle().apply {
                putString(ARG_SUBSCRIPTION_ID, subscriptionId)
                putBoolean(ARG_FROM_DASHBOARD, fromDashboard)
            }

        private const val ARG_SUBSCRIPTION_ID = "arg_subscription_id"
        private const val ARG_FROM_DASHBOARD = "arg_from_dashboard"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_subscription_details

    override val viewModel: SubscriptionDetailsViewModel by viewModel()

    /**
     * Made once per fragment with the fragment as its click listener. It is reattached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = SubscriptionDetailsAdapter(this)

    private val urlHelper by inject<UrlHelper>()

    /**
     * Stays empty when no id argument was passed, and that empty value is still handed to
     * bindSubscription.
     */
    private var subscriptionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkNavigationItem()
        subscriptionId = arguments?.getString(ARG_SUBSCRIPTION_ID) ?: ""
        viewModel.bindSubscription(subscriptionId)

    }

    private fun checkNavigationItem() {
        // Returns quietly if the hosting activity has no bottom navigation view, so the Home item
        // is simply left unchanged.
        val navigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.nav_view) ?: return
        navigationView.menu?.findItem(R.id.menu_home)?.isChecked = true
    }

    override fun onShowCountriesList(countries: List<String>) {
        val countriesDialog = CountriesListDialog(requireContext())
        countriesDialog.setCountriesList(countries)
        countriesDialog.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)
            ?.setOnClickListener { activity?.onBackPressed() }
        // The identifier may still be null here, and then no button appears. The
        // EditButtonOnAppBar event calls the same method again once the view model has the id.
        initEditButtonOnAppBar(viewModel.identifier)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }


    /**
     * Only ever makes the button visible. A null identifier leaves the app bar as it was rather
     * than hiding the button.
     */
    private fun initEditButtonOnAppBar(identifier: String?) {
        identifier?.let { id ->
            binding?.appbar?.additionalBtn?.setVisible(true)
            binding?.appbar?.additionalBtn?.setOnClickListener { showChangeInvoiceNameDialog(id) }
            binding?.appbar?.iconForAdditionalBtn?.setImageResource(R.drawable.ic_pencil)
        }
    }

    /**
     * Builds the authenticated URL from the page and params, then bundles it with the page key and
     * the tracking title so the web screen can label the visit. runCatching swallows any failure
     * from navigate, so a tap that cannot navigate does nothing.
     */
    private fun openWebView(webPage: WebPage, params: Map<String, String?>? = null) {
        val path = urlHelper.getAuthenticatedPathByWebPage(webPage, params)
        val args = WebFragment.buildBundle(path, webPage.key, TrackingView.SUBSCRIPTION_DETAILS.title)
        args.putBottomNavigationItem(BottomNavigationItem.Home)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_subscription_details_to_navigation_web,
                args
            )
        }
    }

    /**
     * Does nothing when the fragment is not attached to a FragmentActivity.
     */
    private fun showChangeInvoiceNameDialog(serviceNumber: String) {
        (activity as? FragmentActivity)?.let { activity ->
            val changeInvoiceDialog = ChangeInvoiceNameDialog.create(
                serviceNumber = serviceNumber
            )
            changeInvoiceDialog.show(activity.supportFragmentManager, changeInvoiceDialog.tag)
        }
    }

    override fun buyMoreData(subscriberId: String) {
        openWebView(WebPage.TopUpDataPage, mapOf("subscriptionID" to subscriberId))
    }

    override fun changeSubscription(subscriberId: String) {
        openWebView(WebPage.ChangeSubscription, mapOf("id" to subscriberId))
    }

    /**
     * subscriptionId goes out as serviceNumber, and the other ids go under their own names.
     * oseOfferId may be null and is passed on as a null value.
     */
    override fun changeUser(
        subscriptionId: String,
        subscriberId: String,
        offerId: String,
        oseOfferId: String?
    ) {
        openWebView(
            WebPage.ChangeUser,
            mapOf(
                "subscriberId" to subscriberId,
                "serviceNumber" to subscriptionId,
                "offerId" to offerId,
                "oseOfferId" to oseOfferId
            )
        )
    }

    override fun manageServices(subscriberId: String) {
        openWebView(WebPage.SubscriptionMobileAddons, mapOf("id" to subscriberId))
    }

    /**
     * Repeats the onCreate binding so that the details load again after connectivity returns.
     */
    override fun onConnectionRecovered() {
        subscriptionId = arguments?.getString(ARG_SUBSCRIPTION_ID) ?: ""
        viewModel.bindSubscription(subscriptionId)
    }

    override fun openExtraUsage() {
        val args = Bundle()
        args.putBottomNavigationItem(BottomNavigationItem.Home)
        findNavController().navigate(
            R.id.action_navigation_subscription_details_to_unbilled_usage_details,
            args
        )
    }

    override fun openGetNewQrCode(
        subscriptionId: String,
        subscriberId: String,
        offerId: String,
        oseOfferId: String?
    ) {
        // Sends the same keys as openOrderSim plus the fixed changeSimType flag "NewQr".
        openWebView(
            WebPage.OrderNewEsimQrCode, mapOf(
                "id" to subscriberId,
                "serviceNumber" to subscriptionId,
                "offerId" to offerId,
                "oseOfferId" to oseOfferId,
                "changeSimType" to "NewQr"
            )
        )
    }

    override fun openHelp() {
        openWebView(WebPage.GetRouterHelp)
    }

    override fun openOrderSim(
        subscriptionId: String,
        subscriberId: String,
        offerId: String,
        oseOfferId: String?
    ) {
        openWebView(
            WebPage.BuyNewSim, mapOf(
                "id" to subscriberId,
                "serviceNumber" to subscriptionId,
                "offerId" to offerId,
                "oseOfferId" to oseOfferId
            )
        )
    }

    override fun openRoamingInfo(subscriberId: String) {
        openWebView(WebPage.RoamingCountryInfo, mapOf("subscriptionId" to subscriberId))
    }

    override fun openSikkerSurf() {
        findNavController().navigate(R.id.navigation_home, HomeFragment.args(2))

    }

    override fun openSubscriptionSettings(subscriberId: String) {
        openWebView(WebPage.OrderAddons, mapOf("subscriptionId" to subscriberId))
    }

    override fun openTelenorAccount(accountId: String) {
        openWebView(WebPage.TelenorAccount, mapOf("id" to accountId))
    }

    override fun openUsageInfo(subscriptionId: String) {
        findNavController().navigate(
            R.id.action_navigation_subscription_details_to_navigation_subscription_usage,
            SubscriptionUsageFragment.args(subscriptionId)
        )
    }

    /**
     * Works out which name the dialog shows. A DSL offer always uses the formatted DSL identifier,
     * even if invoiceName is "Home". Otherwise invoiceName is used, unless it is empty, in which
     * case formatSubscriptionId(identifier) is used instead. An offer with a null type is treated
     * as non-DSL.
     */
    override fun reopenSubscription(subscription: Subscription, invoiceName: String) {
        val activity = activity as FragmentActivity
        val subscriberId = subscription.subscriberId
        val offerId = subscription.offer.id
        var id = invoiceName
        if (subscription.offer.type?.isDSL() == true) {
            id = formatDSLSubscriptionId(subscription.identifier)
        } else if (id.isEmpty()) {
            id = formatSubscriptionId(subscription.identifier)
        }
        val dialog = ReopenSubscriptionDialog.create(subscriberId, offerId, id)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

    /**
     * Chooses the displayed name by the same rule as reopenSubscription, but the suspend dialog
     * gets no offer id.
     */
    override fun suspendSubscription(subscription: Subscription, invoiceName: String) {
        val activity = activity as FragmentActivity
        val subscriberId = subscription.subscriberId
        var id = invoiceName
        if (subscription.offer.type?.isDSL() == true) {
            id = formatDSLSubscriptionId(subscription.identifier)
        } else if (id.isEmpty()) {
            id = formatSubscriptionId(subscription.identifier)
        }
        val dialog = SuspendSubscriptionDialog.create(subscriberId, id)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

    class EditButtonOnAppBar(val identifier: String) :
        FragmentViewModelEvent() {
        /**
         * The base handling always runs first. The button is only set up when the receiving
         * fragment is this screen.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is SubscriptionDetailsFragment) {
                fragment.initEditButtonOnAppBar(identifier)
            }
        }
    }

    class SubscriptionDetailsItemsEvent(val items: List<SubscriptionDetailsItem>) :
        FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is SubscriptionDetailsFragment) {
                // sortedBy keeps the view model's order among items that share a sortOrder. The
                // sorted list replaces the adapter's items as a whole.
                fragment.adapter.items = items.sortedBy { it.type.sortOrder }
            }
        }
    }
}
