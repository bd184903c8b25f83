/*
 * Shows subscription cards on the home screen in a RecyclerView fed by two card adapters joined in
 * a ConcatAdapter. The view model sends card lists as SubscriptionsCardsItemsEvent, whose handle
 * method splits the items between the main and upsell adapters, sorts them, and switches the
 * loader, empty state and list visibility. Most card callbacks are forwarded to listener, which
 * onViewCreated sets to the current navigation destination when that fragment implements
 * SubscriptionsActionClickListener. onStart syncs data, onResume re-checks the onboarding card,
 * and onDestroyView detaches the adapter.
 */
package com.talrimex.self_service.ui.home.subscriptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.HomePageSubscriptionsBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.ElementItemAnimator
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsActionClickListener
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsAdapter
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItemType
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsExpandableAdapter
import com.talrimex.self_service.ui.view.CountriesListDialog
import com.talrimex.self_service.ui.view.item_decorations.LastItemExtraSpaceBelowItemDecoration
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.Subscription
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeTabSubscriptionsFragment :
    BaseViewModelFragment<SubscriptionsViewModel, HomePageSubscriptionsBinding>(),
    SubscriptionsExpandableAdapter.OnSubscriptionExpandableClickListener,
    SubscriptionsExpandableAdapter.ExpandStateChangedListener,
    SubscriptionsActionClickListener {
    /**
     * Set to true in onViewCreated only when the current navigation destination is a HomeFragment.
     */
    var initted = false
    override val layoutRes: Int = R.layout.fragment_home_page_subscriptions
    override val viewModel: SubscriptionsViewModel by viewModel()
    /**
     * Three states: null means no card list has arrived yet, so the loader shows; true means the
     * last list was empty, so the empty state shows; false means cards exist.
     */
    var isEmpty: Boolean? = null
    /**
     * Both adapters are fields, so they live as long as the fragment and keep their items when the
     * view is recreated and rewrapped in a new ConcatAdapter.
     */
    private val subscriptionsAdapter = SubscriptionsCardsAdapter(this)
    private val subscriptionsUpsellAdapter = SubscriptionsCardsAdapter(this)

    /**
     * Stays null until setParentFragmentAsListener finds a matching fragment, and while it is null
     * every forwarded click is dropped.
     */
    var listener: SubscriptionsActionClickListener? = null

    /**
     * The event handler reads this to pick INVISIBLE instead of VISIBLE for the list when a
     * non-empty list arrives.
     */
    var firstLoad = true

    /**
     * Carries one full card list from the view model and applies it to the fragment's adapters and
     * views when handled.
     */
    class SubscriptionsCardsItemsEvent(val items: List<SubscriptionsCardsItem>) :
        FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            // Events handled by any other fragment type change nothing here.
            if (fragment is HomeTabSubscriptionsFragment) {
                fragment.isEmpty = items.isEmpty()
                // For a non-empty list, INVISIBLE keeps the list's layout space while hiding it.
                if (fragment.isEmpty == false) {
                    if (fragment.firstLoad)
                        fragment.binding?.recyclerView?.visibility = View.INVISIBLE
                    else
                        fragment.binding?.recyclerView?.visibility = View.VISIBLE
                }
                // Internet subscription cards and prompts go to the upsell adapter, everything else to the main one
                fragment.subscriptionsAdapter.items = items.filter {
                    it.type != SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT
                            && it.type != SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT
                            && it.type != SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION
                            && it.type != SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION
                }
                    .sortedBy { it.type.sortOrder }
                // This filter is the exact complement of the one above, so each item lands in
                // exactly one adapter. The upsell adapter comes second in the ConcatAdapter, so
                // for example an INTERNET_SUBSCRIPTION card always sits below every non-internet
                // card, whatever their sortOrder values.
                fragment.subscriptionsUpsellAdapter.items = items.filter {
                    it.type == SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT
                            || it.type == SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT
                            || it.type == SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION
                            || it.type == SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION
                }
                    .sortedBy { it.type.sortOrder }
                // The loader is hidden once any list arrives, empty or not.
                fragment.binding?.loader?.run {
                    setVisible(false)
                }
                // The empty state shows only when the received list had no items.
                fragment.binding?.emptyLayout?.emptyState?.run {
                    setVisible(fragment.isEmpty == true)
                }
                fragment.binding?.recyclerView?.visibility = View.VISIBLE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Emits true on each resume, so the view model re-checks whether the onboarding card
        // should show.
        viewModel.recheckOnboardingCardTrigger.onNext(true)
    }

    override fun openGetNewQrCode(
        subscriptionId: String,
        subscriberId: String,
        offerId: String,
        oseOfferId: String
    ) {
        listener?.openGetNewQrCode(subscriptionId, subscriberId = subscriberId, offerId = offerId, oseOfferId)
    }

    private fun initConcatAdapter(): ConcatAdapter {
        val adapterConfig: ConcatAdapter.Config =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
        return ConcatAdapter(
            adapterConfig,
            listOf(
                this.subscriptionsAdapter,
                this.subscriptionsUpsellAdapter
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the view state from isEmpty, since a list may have been handled before this
        // view was recreated.
        binding?.loader?.run {
            setVisible(isEmpty == null)
        }
        binding?.emptyLayout?.emptyState?.run {
            setVisible(isEmpty == true)
        }

        binding?.recyclerView?.itemAnimator = ElementItemAnimator()
        binding?.recyclerView?.adapter = initConcatAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Adds 24dp, converted to pixels, below the last item only when isOTP() is false.
        if (!viewModel.isOTP())
            binding?.recyclerView?.addItemDecoration(
                LastItemExtraSpaceBelowItemDecoration(AppUtils.convertDpToPixel(24f).toInt())
            )

        // parentFragment() here is the helper below (the navigation host's current destination),
        // not the Android parentFragment property used in observeParentAppBarScroll.
        setParentFragmentAsListener()
        // Swipe-to-refresh is wired only under HomeFragment, and the callback passed to refresh
        // stops the spinner.
        if (parentFragment() is HomeFragment) {
            initted = true
            binding?.swipeRefresh?.setOnRefreshListener {
                viewModel.refresh {
                    binding?.swipeRefresh?.isRefreshing = false
                }
            }
        }
        observeParentAppBarScroll()
    }

    override fun openOnboarding() {
        listener?.openOnboarding()
    }

    /**
     * The flow is collected in the view lifecycle scope, so collection ends with the view. Each
     * emitted size becomes the empty state's bottom padding.
     */
    private fun observeParentAppBarScroll() {
        (parentFragment as? HomeFragment)?.let { homeFragment ->
            viewLifecycleOwner.lifecycleScope.launch {
                homeFragment.listenAppBarChangeSize().collect { newVal ->
                    binding?.emptyLayout?.emptyState?.setPadding(0, 0, 0, newVal)
                }
            }
        }
    }

    /**
     * The country list is shown here in a dialog instead of being forwarded to listener.
     */
    override fun onShowCountriesList(countries: List<String>) {
        CountriesListDialog(requireContext()).run {
            setCountriesList(countries)
            show()
        }
    }

    override fun onExpandStateChanged(expanded: Boolean) {

    }

    override fun onBeforeExpendedChanged(willBeExpanded: Boolean) {
    }

    /**
     * Takes the activity's first fragment and, if it is a NavHostFragment, returns its last child,
     * which is the current destination. Returns null if there are no fragments, if the first
     * fragment is not a NavHostFragment, or if it has no children.
     */
    private fun parentFragment() = requireActivity().supportFragmentManager
        .fragments.firstOrNull()
        ?.let { it as? NavHostFragment }
        ?.childFragmentManager?.fragments?.lastOrNull()

    private fun setParentFragmentAsListener() {
        // A null result or a fragment without the interface leaves listener as it was.
        parentFragment().let {
            if (it is SubscriptionsActionClickListener) {
                listener = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Data is re-synced on every start, including each return to this screen.
        viewModel.syncData()
    }

    override fun onClickItem(subscriptionId: String) {
        listener?.openInsurance(subscriptionId)
    }

    override fun onSubscriptionClick(subscription: Subscription?) {
        listener?.onSubscriptionClick(subscription)
    }

    override fun onGetSubscriptionPromptClick(type: SubscriptionsCardsItemType) {
        listener?.onGetSubscriptionPromptClick(type)
    }

    override fun openUsageInfo(subscriptionId: String) {
        listener?.openUsageInfo(subscriptionId)
    }

    override fun openRoamingInfo(subscriberId: String) {
        listener?.openRoamingInfo(subscriberId)
    }

    override fun openInstallments(isAnimation: Boolean) {
        listener?.openInstallments(isAnimation)
    }

    override fun openInsurance(subscriberId: String) {
        listener?.openInsurance(subscriberId)
    }

    override fun openInstallmentInfo(instalment: Instalment) {
        listener?.openInstallmentInfo(instalment)
    }

    override fun openOrders() {
        listener?.openOrders()
    }

    override fun openSubscriptionSettings(subscriberId: String) {
        listener?.openSubscriptionSettings(subscriberId)
    }

    override fun openOrder(orderId: String, verIsOrderId: String) {
        listener?.openOrder(orderId, verIsOrderId)
    }

    override fun manageServices(subscriberId: String) {
        listener?.manageServices(subscriberId)
    }

    override fun buyMoreData(subscriberId: String) {
        listener?.buyMoreData(subscriberId)
    }

    override fun openExtraUsage() {
        listener?.openExtraUsage()
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached here to keep them from holding on to
        // the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
