/*
 * Shows the user's watched email addresses and payment cards in two lists, and sends them to the
 * screens for adding, viewing or reading more about these assets. The view model sends
 * `FragmentViewModelEvent` objects, which fill the two adapters or open the read-more page. Taps
 * on a list row come back through `onAssetClick`, and the add dialog's choice decides which add
 * flow is opened. Pulling to refresh, a restored network connection and a returned card token all
 * go back to the view model.
 */
package com.talrimex.self_service.ui.idvagt.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerIdVagtMainBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailFragment
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtAssetDetailsBaseFragment
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetDialog
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.OnAssetClickedListener
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.net_sikker.AddIdVagtPaymentCardsUrls
import com.talrimex.self_service.ws.model.net_sikker.AddedIdVagtPaymentCardToken
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetSikkerIdVagtMainFragment : BaseViewModelFragment<NetSikkerIdVagtMainViewModel, NetSikkerIdVagtMainBinding>(),
    IdVagtAssetsAdapter.OnItemClickListener,
    OnNetworkConnectionListener {

    private val urlHelper: UrlHelper by inject()

    /**
     * Both adapters live as long as the fragment, not the view, so removing them from the
     * RecyclerViews stops a kept adapter from holding on to a destroyed view.
     */
    override fun onDestroyView() {
        binding?.recyclerViewEmails?.adapter = null
        binding?.recyclerViewCards?.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun args(): Bundle {
            return bundleOf("arg_hide_bottom_navigation_bar" to true)
        }
    }

    override val viewModel: NetSikkerIdVagtMainViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_net_sikker_id_vagt_main

    /**
     * Each adapter is made once per fragment and set again on every new view, and both send row
     * taps to this fragment.
     */
    private val adapterEmails = IdVagtAssetsAdapter(this)
    private val adapterCards = IdVagtAssetsAdapter(this)

    private fun initViews() {
        binding?.appbar?.setTitle(getString(R.string.netsikker_id_vagt_title))
        binding?.appbar?.closeBtn?.setOnClickListener { activity?.onBackPressed() }
        binding?.recyclerViewEmails?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewCards?.layoutManager = LinearLayoutManager(context)

        binding?.recyclerViewEmails?.adapter = adapterEmails
        binding?.recyclerViewCards?.adapter = adapterCards

        binding?.btnAddContactEmail?.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_id_vagt_to_navigation_settings_account)
        }
        binding?.btnEdit?.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_id_vagt_to_navigation_settings_account)
        }

        binding?.addNew?.setOnClickListener {
            openAddAssetDialog()
        }
        binding?.btnAddEmail?.setOnClickListener {
            openAddAssetDialog()
        }
        // The spinner is hidden at once rather than when the reload finishes, so it gives no sign
        // of loading.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.bindIdVagtInfo(true)
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        // Only a result stored under this class's simple name reaches this callback, and its token
        // is passed on to the view model.
        observeNavigationResult(AddedIdVagtPaymentCardToken::class.java.simpleName) { bundle: AddedIdVagtPaymentCardToken ->
            viewModel.onIdVagtPaymentCardAdded(bundle.token)
        }
    }

    private fun openAddAssetDialog() {
        // A null activity also fails this check, so no dialog is shown then.
        if (activity is FragmentActivity) {
            val activity = requireActivity()
            val fragmentManager = activity.supportFragmentManager
            val dialog = AddIdVagtAssetDialog.create(
                object : OnAssetClickedListener {
                    override fun onAddingAssetTypeSelected(alertInfoType: AlertInfoType) {
                        // Email opens an in-app screen, while a card is added through a web page.
                        when (alertInfoType) {
                            AlertInfoType.EMAIL -> {
                                openNSPlusAddEmail()
                            }
                            AlertInfoType.CARD -> {
                                openNSPlusAddPaymentCard()
                            }
                        }

                    }
                }
            )
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    private fun openNSPlusAddEmail() {
        findNavController().navigate(R.id.action_navigation_id_vagt_to_net_sikker_add_email, NetSikkerAddEmailFragment.args())
    }

    private fun openNSPlusAddPaymentCard() {
        openWebView(AddIdVagtPaymentCardsUrls.addPaymentCardUrl, TrackingView.ID_GUARD.title)
    }

    private fun openReadMoreWebView() {
        var url = urlHelper.getAuthenticatedPathByWebPage(WebPage.IdVagtReadMore)
        val webArgs = WebFragment.buildBundle(url, WebPage.IdVagtReadMore.key, TrackingView.ID_GUARD.title)
        // Any exception from navigating is caught and dropped, so a failed navigation does
        // nothing.
        runCatching {
            findNavController().navigate(R.id.action_id_vagt_main_to_navigation_web, webArgs)
        }
    }

    private fun openWebView(
        directUrl: String,
        source: String,
    ) {
        // Only the own domains get an authenticated URL
        val targetUrl = if (directUrl.contains("operator-dk.example") || directUrl.contains(
                "operator-eu.example",
            )
        ) {
            // For example, a URL containing either listed domain is rewritten by `urlHelper`, and
            // any other URL is opened unchanged.
            urlHelper.getAuthenticatedPathByUrl(directUrl)
        } else {
            directUrl
        }
        // No web page key is given here, unlike the read-more path, which passes
        // `WebPage.IdVagtReadMore.key`.
        val webArgs = WebFragment.buildBundle(targetUrl, null, source)
        runCatching {
            findNavController().navigate(R.id.action_id_vagt_main_to_navigation_web, webArgs)
        }
    }

    class EmailsListViewModelEvent(
        val emails: List<AlertInfo>,
    ) : FragmentViewModelEvent() {
        /**
         * The event is ignored if the fragment is another type, and the list is scrolled back to
         * the top after its items are replaced.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerIdVagtMainFragment)?.let { f ->
                f.adapterEmails.plans = emails
                f.binding?.recyclerViewEmails?.layoutManager?.scrollToPosition(0)
            }
        }
    }

    class CardsListViewModelEvent(
        val cards: List<AlertInfo>,
    ) : FragmentViewModelEvent() {
        /**
         * Works the same as the email event, but for the card adapter and list.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerIdVagtMainFragment)?.let { f ->
                f.adapterCards.plans = cards
                f.binding?.recyclerViewCards?.layoutManager?.scrollToPosition(0)
            }
        }
    }

    /**
     * Holds no data and only tells the fragment to open the authenticated read-more page.
     */
    class ReadMoreViewModelEvent() : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerIdVagtMainFragment)?.let { f ->
                f.openReadMoreWebView()
            }
        }
    }

    override fun onAssetClick(alert: AlertInfo) {
        // The `when` is an expression over `AlertInfoType`, so a new enum value will not compile
        // until it is given a destination here.
        val navId = when (alert.alertType) {
            AlertInfoType.EMAIL -> R.id.action_id_vagt_main_to_idVagtEmailDetailsFragment
            AlertInfoType.CARD -> R.id.action_id_vagt_main_to_idVagtPaymentCardDetailsFragment
        }
        // Both detail screens take the same arguments, built only from the alert's id.
        val args = IdVagtAssetDetailsBaseFragment.args(alert.alertId)
        findNavController().navigate(navId, args)
    }

    override fun onConnectionRecovered() {
        viewModel.reload()
    }

    /**
     * `initViews` runs on every new view, because listeners, layout managers and adapters belong
     * to that view and not to the fragment.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }
}
