/*
 * Shows a two-tab messages screen whose tab strip drives a nested navigation host, and routes
 * banner, card and shortcut actions to other screens. The view builds the tabs from MessagesTabs,
 * restores the last tab kept in the view model, and then applies a one-time start tab from the
 * arguments. Selecting News navigates the nested host to the news destination, and leaving News
 * pops back toward the service destination. Each tab change is reported to the view model for
 * tracking. Banner and card actions are handed to MessagesDeepLinksManager, while bills and the ID
 * guard screen use the fragment's own nav controller.
 */
package com.talrimex.self_service.ui.messages

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.MessagesBinding
import com.talrimex.self_service.tracking.WebViewSource
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.messages.news.OnNewsActionClickListener
import com.talrimex.self_service.ui.messages.service.adapter.OnServiceActionClickListener
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MessagesFragment :
    BaseViewModelFragment<MessagesViewModel, MessagesBinding>(), OnServiceActionClickListener,
    OnNewsActionClickListener {

    companion object {
        private const val ARG_TAB_TO_OPEN_ON_START = "arg_tab_to_open_on_start"

        /**
         * Builds the arguments for this fragment: tabToOpenOnStart is a tab position, where 1 is
         * News, and 0 (Service) has the same effect as passing nothing.
         */
        fun args(tabToOpenOnStart: Int): Bundle {
            return Bundle().apply {
                putInt(ARG_TAB_TO_OPEN_ON_START, tabToOpenOnStart)
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_messages
    override val viewModel: MessagesViewModel by viewModel()

    private val messagesDeepLinksManager: MessagesDeepLinksManager = MessagesDeepLinksManager(this)

    /**
     * Holds SERVICE then NEWS, so each array index equals the enum ordinal and serves as the tab
     * position.
     */
    private val tabs = MessagesTabs.values()

    /**
     * Looked up again on every access, so it yields null whenever no fragment is in the child
     * container yet.
     */
    private val tabsNavHostFragment get() = childFragmentManager.findFragmentById(R.id.nav_host_fragment_tabs_container) as NavHostFragment?
    private val tabsNavController get() = tabsNavHostFragment?.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        messagesDeepLinksManager.f = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        initTabs()

        // A missing key or missing arguments both give 0. The key is removed after use, so a later
        // view recreation keeps the tab stored in the view model instead of forcing the start tab
        // again.
        val tabToOpenOnStart = arguments?.getInt(ARG_TAB_TO_OPEN_ON_START) ?: 0
        if (tabToOpenOnStart > 0) {
            requireArguments().remove(ARG_TAB_TO_OPEN_ON_START)
            // The tab listener is already attached at this point, so this selection also navigates
            // and tracks, just as a tap would.
            binding?.tabs?.selectTab(binding?.tabs?.getTabAt(tabToOpenOnStart))
        }

        binding?.icBack?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initTabs() {
        for (index in tabs.indices) {
            val tab = binding?.tabs?.newTab()

            tab?.setText(tabTitle(index))

            tab?.let { binding?.tabs?.addTab(it) }
        }

        // Restores the tab from an earlier view. It runs before the listener is attached, so it
        // only moves the tab strip and causes no navigation or tracking.
        if (viewModel.selectedTab != 0) {
            val tab = binding?.tabs?.getTabAt(viewModel.selectedTab)

            binding?.tabs?.selectTab(tab)
        }

        binding?.tabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stored so that initTabs can reselect this tab when the view is rebuilt.
                viewModel.selectedTab = tab.position

                if (tab.position == MessagesTabs.NEWS.ordinal) {
                    tabsNavController?.let { navController ->
                        // Slide animations; pops back to an existing news destination instead of stacking it
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.newsFragment, false)
                            .setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .build()

                        // Skips navigation when news is already shown, which avoids stacking a
                        // second copy of it.
                        if (navController.currentDestination?.id != R.id.newsFragment) {
                            navController.navigate(R.id.newsFragment, null, navOptions)
                        }
                    }

                    viewModel.trackNewsTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // There are only two tabs, so leaving News means Service was chosen. The service
                // event is therefore tracked here, and the nested host pops unless it already
                // shows the service destination.
                if (tab.position == MessagesTabs.NEWS.ordinal) {
                    tabsNavController?.let { navController ->
                        if (navController.currentDestination?.id != R.id.serviceFragment) {
                            navController.popBackStack()
                        }
                    }

                    viewModel.trackServiceTabSelected()
                }
            }
        })
    }

    /**
     * Matches the position against each enum's index. For example, 1 gives NEWS and the news
     * title. Any other position, such as 2, throws Resources.NotFoundException.
     */
    fun tabTitle(position: Int): String {
        return when (position) {
            tabs.indexOf(MessagesTabs.SERVICE) -> {
                getString(R.string.messages_tab_service)
            }

            tabs.indexOf(MessagesTabs.NEWS) -> {
                getString(R.string.messages_tab_news)
            }

            else -> throw Resources.NotFoundException("Tab not found by index: $position")
        }

    }

    override fun openTopBannerTarget(bannerTargetModel: TopBannerTargetModel) {
        messagesDeepLinksManager.routeToDestination(
            bannerTargetModel.pageKey,
            bannerTargetModel.trackingName
        )
    }

    override fun openTargetCard(targetCardModel: SalesTargetCardModel) {
        // A card without a web page key does nothing.
        val pageKey = targetCardModel.webPageKey ?: return

        messagesDeepLinksManager.routeToDestination(pageKey, targetCardModel.trackingName)
    }

    override fun openFooterBannerTarget(bannerTargetModel: FooterBannerTargetModel) {
        messagesDeepLinksManager.routeToDestination(
            bannerTargetModel.pageKey,
            bannerTargetModel.trackingName
        )
    }

    /**
     * Uses this fragment's own nav controller, not the nested tabs controller.
     */
    override fun openBills() {
        findNavController().navigate(R.id.action_navigation_messages_to_navigation_bills_overview)
    }

    override fun openDiscountCard() {
        messagesDeepLinksManager.routeToDestination(
            WebPage.DiscountReadMore.key,
            WebViewSource.Discount.trackingName
        )
    }

    override fun openNSPlusIdVagtMainScreen() {
        findNavController().navigate(
            R.id.action_navigation_messages_to_id_vagt_main,
            NetSikkerIdVagtMainFragment.args()
        )
    }

    /**
     * Positions 0 and 1 are the SERVICE and NEWS ordinals. Selecting a tab runs the same listener
     * as a tap.
     */
    fun openServiceTab() {
        binding?.tabs?.selectTab(binding?.tabs?.getTabAt(0))
    }

    fun openNewsTab() {
        binding?.tabs?.selectTab(binding?.tabs?.getTabAt(1))
    }
}
