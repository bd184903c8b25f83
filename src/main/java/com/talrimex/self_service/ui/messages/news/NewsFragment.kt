/*
 * Shows the news cards list and routes card clicks. The adapter reports each click back to this
 * fragment, which records tracking in the view model and then forwards the click to a listener
 * found among the navigation host's child fragments. Pull-to-refresh asks for a full sync.
 * View-model events fill the list, stop the spinner or open notification settings.
 */
package com.talrimex.self_service.ui.messages.news

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.MessagesNewsPageBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TargetCardType
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFragment : OnNewsActionClickListener,
    BaseViewModelFragment<NewsViewModel, MessagesNewsPageBinding>() {

    private var listener: OnNewsActionClickListener? = null

    override val layoutRes = R.layout.fragment_messages_news_page
    override val viewModel: NewsViewModel by viewModel()
    /**
     * Created with the fragment itself as listener, so every card click passes through the open*
     * methods below.
     */
    private val adapter: NewsCardsAdapter = NewsCardsAdapter(this)

    private fun openSettings() {
        // Opens the system notification settings for this app. The intent passes the package name
        // under two extra keys and the uid under one.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("app_package", requireContext().packageName)
            .putExtra("app_uid", requireContext().applicationInfo?.uid)
            .putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)

        startActivity(intent)
    }
    private fun setParentFragmentAsOnNewsActionClickListener() {
        // Takes the activity's first fragment. If it is a NavHostFragment, its last child fragment
        // becomes the listener when it implements the interface. Otherwise the listener is left
        // unchanged, and clicks are only tracked.
        requireActivity().supportFragmentManager.fragments
            .firstOrNull()
            ?.let { it as? NavHostFragment }
            ?.childFragmentManager?.fragments?.lastOrNull()?.let {
                if (it is OnNewsActionClickListener)  {
                    listener = it
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the settings screen opened by
        // openSettings.
        viewModel.checkSoftAskPushPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        // The spinner stays on until HideRefreshSpinnerEvent is handled.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.syncFullData() }
        setParentFragmentAsOnNewsActionClickListener()
    }

    override fun openFooterBannerTarget(bannerTargetModel: FooterBannerTargetModel) {
        val type = TargetCardType.FooterBanner
        // Tracking happens before forwarding, so the click is recorded even when no listener was
        // found.
        viewModel.trackTargetCardClicked(
            bannerTargetModel.id,
            bannerTargetModel.pageKey,
            bannerTargetModel.trackingName,
            type
        )
        listener?.openFooterBannerTarget(bannerTargetModel)
    }

    override fun openTargetCard(targetCardModel: SalesTargetCardModel) {
        val type = TargetCardType.SalesCard
        // Passes no id, unlike the two banner handlers, which pass the banner id first.
        viewModel.trackTargetCardClicked(
            pageKey = targetCardModel.webPageKey,
            trackingName = targetCardModel.trackingName,
            cardType = type
        )
        listener?.openTargetCard(targetCardModel)
    }

    override fun openTopBannerTarget(bannerTargetModel: TopBannerTargetModel) {
        val type = TargetCardType.TopBanner
        viewModel.trackTargetCardClicked(
            bannerTargetModel.id,
            bannerTargetModel.pageKey,
            bannerTargetModel.trackingName,
            type
        )
        listener?.openTopBannerTarget(bannerTargetModel)
    }

    class NewsCardsItemsEvent(val items: List<NewsCardsItem>) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is NewsFragment) {
                // Sorts by sortOrder before submitting. For example, [footer, card A, top, card B]
                // becomes [top, card A, card B, footer], because sortedBy keeps items with equal
                // keys in their original order.
                fragment.adapter.submitList(items.sortedBy { it.type.sortOrder })
            }
        }
    }

    class HideRefreshSpinnerEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is NewsFragment) {
                // After the view is gone, binding is null and the update is skipped.
                fragment.binding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    class OpenSettingsDialogue(
    ) : FragmentViewModelEvent() {

        /**
         * Does nothing beyond the base handling unless it is delivered to a NewsFragment.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment as? NewsFragment)?.openSettings()
        }
    }
}
