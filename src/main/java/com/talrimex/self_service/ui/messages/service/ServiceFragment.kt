/*
 * Shows service cards in a RecyclerView and forwards each card tap to the fragment currently shown
 * in the activity's navigation host, which is looked up once the view is created. The view model
 * drives the screen by posting the nested event classes. The base fragment hands each event back
 * to this fragment, and the event then reaches the private adapter, binding or openSettings. Every
 * event does nothing when handed a fragment of another type. Target card and banner taps are
 * reported to the view model for tracking before being forwarded; the other taps are only
 * forwarded.
 */
package com.talrimex.self_service.ui.messages.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.databinding.MessagesServicePageBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.messages.service.adapter.OnServiceActionClickListener
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardsAdapter
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardsItem
import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TargetCardType
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceFragment : BaseViewModelFragment<ServiceViewModel, MessagesServicePageBinding>(),
    OnServiceActionClickListener {

    private val appPreferences by inject<AppPreferences>()

    override val layoutRes: Int = R.layout.fragment_messages_service_page

    override val viewModel: ServiceViewModel by viewModel()

    private var listener: OnServiceActionClickListener? = null

    /**
     * The adapter gets this fragment as its click listener, so every card action goes through the
     * overrides below. It is created once per fragment instance, so it outlives each view and is
     * detached in onDestroyView.
     */
    private val adapter = ServiceCardsAdapter(this)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the system settings screen triggers the check
        // again.
        viewModel.checkSoftAskPushPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.syncFullData() }

        // If the host's last child does not implement the interface, listener is left unchanged,
        // and while it is null the forwarding overrides do nothing.
        setParentFragmentAsOnServiceActionClickListener()
    }

    // The currently shown fragment inside the activity's NavHostFragment receives the card actions
    private fun setParentFragmentAsOnServiceActionClickListener() {
        val fragments = requireActivity().supportFragmentManager.fragments
        // Only the first fragment of the activity's manager is checked for being a
        // NavHostFragment, and the last of its children is taken as the one on screen.
        if ((fragments.firstOrNull() as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull() is OnServiceActionClickListener) {
            listener =
                (fragments.firstOrNull() as? NavHostFragment)?.childFragmentManager?.fragments?.lastOrNull() as? OnServiceActionClickListener
        }
    }

    override fun openNSPlusIdVagtMainScreen() {
        listener?.openNSPlusIdVagtMainScreen()
    }

    override fun openDiscountCard() {
        listener?.openDiscountCard()
    }

    override fun openBills() {
        listener?.openBills()
    }

    /**
     * Sales cards are tracked without a cardId, unlike the two banner types below.
     */
    override fun openTargetCard(targetCardModel: SalesTargetCardModel) {
        viewModel.trackTargetCardClicked(
            pageKey = targetCardModel.webPageKey,
            trackingName = targetCardModel.trackingName,
            cardType = TargetCardType.SalesCard
        )
        // Tracking has already run, so a tap is recorded even when no listener was found.
        listener?.openTargetCard(targetCardModel)
    }

    override fun openFooterBannerTarget(bannerTargetModel: FooterBannerTargetModel) {
        viewModel.trackTargetCardClicked(
            cardId = bannerTargetModel.id,
            pageKey = bannerTargetModel.pageKey,
            trackingName = bannerTargetModel.trackingName,
            cardType = TargetCardType.FooterBanner
        )
        listener?.openFooterBannerTarget(bannerTargetModel)
    }

    override fun openTopBannerTarget(bannerTargetModel: TopBannerTargetModel) {
        viewModel.trackTargetCardClicked(
            cardId = bannerTargetModel.id,
            pageKey = bannerTargetModel.pageKey,
            trackingName = bannerTargetModel.trackingName,
            cardType = TargetCardType.TopBanner
        )
        listener?.openTopBannerTarget(bannerTargetModel)
    }

    private fun openSettings() {
        // The package is passed under the two plain string keys and also under the Settings
        // APP_PACKAGE extra key.
        val intent: Intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("app_package", requireContext().packageName)
            .putExtra("app_uid", requireContext().applicationInfo?.uid)
            .putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        startActivity(intent)
    }

    class OpenSettingsDialogue : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment !is ServiceFragment) {
                return
            }

            fragment.openSettings()
        }
    }

    class ServiceCardsItemsEvent(val items: List<ServiceCardsItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is ServiceFragment) {
                // sortedBy is stable, so items sharing a sortOrder keep the order the view model
                // sent. For orders 2, 1, 2 the list becomes 1, then both 2s in their original
                // order.
                fragment.adapter.submitList(
                    items.sortedBy { it.type.sortOrder }
                )
            }
        }
    }

    class HideRefreshSpinnerEvent : FragmentViewModelEvent() {

        /**
         * Stops the swipe-to-refresh spinner; nothing happens if the binding is already gone.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? ServiceFragment)?.binding?.swipeRefresh?.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the RecyclerView lets go of it, because this
        // long-lived adapter would otherwise stay attached to the destroyed view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
