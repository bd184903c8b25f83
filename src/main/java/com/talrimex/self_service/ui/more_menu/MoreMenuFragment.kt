/*
 * Shows the More screen as a vertical list and turns taps on its rows into navigation. In onCreate
 * the view model is asked to bind the menu items, and a SetMoreMenuItemsEvent handled against this
 * fragment puts them into the adapter. A tap is dispatched on the item's type: some types open
 * in-app destinations tagged with the More tab, some open an authenticated web page in WebFragment
 * through UrlHelper, and Logout shows a dialog. The adapter lives as long as the fragment and is
 * attached to each new view and detached when that view is destroyed.
 */
package com.talrimex.self_service.ui.more_menu

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.MoreMenuBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.settings.LogoutDialog
import com.talrimex.self_service.ui.view.Scrollable
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreMenuFragment : BaseViewModelFragment<MoreMenuViewModel, MoreMenuBinding>(),
    MoreMenuAdapter.OnMoreMenuItemClickListener, Scrollable {

    override val layoutRes = R.layout.fragment_more_menu

    override val viewModel: MoreMenuViewModel by viewModel()

    /**
     * Created once per fragment, so its items survive view recreation and don't have to be sent
     * again when the view comes back.
     */
    private val adapter = MoreMenuAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so the items are bound once per fragment instance
        // rather than on every new view.
        viewModel.bindMoreMenuItems()
    }

    override fun onMoreMenuItemClick(item: MoreMenuItem) {
        when (item.type) {
            MoreMenuItemType.App -> {
                navigateTo(R.id.action_navigation_more_to_navigation_settings_app)
            }
            MoreMenuItemType.Attorney -> openAuthenticatedLink(WebPage.Attorney)
            MoreMenuItemType.Coverage -> {
                val args = Bundle()
                // The Bundle carries the More tab to the destination, which the Profile and App
                // branches don't pass.
                args.putBottomNavigationItem(BottomNavigationItem.More)
                navigateTo(R.id.action_navigation_more_to_network_menu, args)
            }
            MoreMenuItemType.FamilyGroup -> openAuthenticatedLink(WebPage.FamilyGroup)
            MoreMenuItemType.Help -> openAuthenticatedLink(WebPage.CustomerService)
            MoreMenuItemType.History -> openAuthenticatedLink(WebPage.Timeline)
            MoreMenuItemType.Logout -> LogoutDialog.start(childFragmentManager)
            MoreMenuItemType.Orders -> {
                val args = Bundle()
                args.putBottomNavigationItem(BottomNavigationItem.More)
                navigateTo(R.id.action_navigation_more_to_navigation_orders, args)
            }
            MoreMenuItemType.Profile -> {
                navigateTo(R.id.action_navigation_more_to_navigation_settings_account)
            }
            MoreMenuItemType.Roaming -> {
                // This value may be null; the parameter map accepts nullable values, and UrlHelper
                // decides how a null is handled.
                val subscriptionSubscriberId = viewModel.ownedSubscriptionSubscriberId
                openAuthenticatedLink(
                    WebPage.DetailsRoaming,
                    mapOf(
                        "subscriptionId" to subscriptionSubscriberId
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the screen from another destination is tracked
        // again.
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is nullable, so when there is no binding the list setup is skipped.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0);
    }

    private val urlHelper: UrlHelper by inject()

    private fun navigateTo(destination: Int, args: Bundle? = null) {
        findNavController().navigate(destination, args);
    }

    private fun openAuthenticatedLink(webPage: WebPage, parameters: Map<String, String?>? = null) {
        // When UrlHelper returns no URL for the page, nothing opens and the tap has no effect.
        urlHelper.getAuthenticatedPathByWebPage(webPage, parameters)?.let { url ->
            openWebView(url, webPage.key)
        }
    }

    private fun openWebView(url: String, linkName: String) {
        val args = WebFragment.buildBundle(
            url,
            linkName,
            TrackingView.SETTINGS_MENU.title
        ).apply {
            // Adds the More tab to the bundle built by WebFragment, alongside the URL, link name
            // and settings-menu tracking title.
            putBottomNavigationItem(BottomNavigationItem.More)
        }
        // Navigation failures are ignored
        runCatching {
            findNavController().navigate(R.id.action_navigation_more_to_navigation_web, args)
        }
    }

    class SetMoreMenuItemsEvent(val items: List<MoreMenuItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            // Other fragment types get only the base handling; the items are dropped.
            if (fragment is MoreMenuFragment) {
                fragment.adapter.items = items
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the destroyed RecyclerView go, since the adapter
        // outlives the view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
