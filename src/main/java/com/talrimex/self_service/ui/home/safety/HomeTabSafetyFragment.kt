/*
 * Shows the safety tab as one scrolling list assembled from four adapters: a title, NetSikker item
 * cards, a SikkerSurf card and an email checker card. The view model drives the list in two ways:
 * flows feed the email checker and SikkerSurf adapters, and a ShowNetSikkerItems event fills the
 * NetSikker cards, the title and the empty state. Card clicks come back through the listener
 * interfaces this fragment implements. Most are forwarded to the topmost fragment in the
 * activity's nav host, while a few open dialogs, navigate or call the view model directly.
 */
package com.talrimex.self_service.ui.home.safety

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.HomePageSafetyBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.home.safety.cards_adapter.EmailCheckerCardAdapter
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyActionClickListener
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyCardsItem
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyTabNetSikkerAdapter
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyTitleAdapter
import com.talrimex.self_service.ui.home.safety.cards_adapter.SikkerSurfCardAdapter
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellBottomDialog
import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsDialog
import com.talrimex.self_service.ui.view.email_checker.EmailCheckerCard
import com.talrimex.self_service.ui.view.item_decorations.LastItemExtraSpaceBelowItemDecoration
import com.talrimex.self_service.ui.view.sikker_surf.SikkerSurfCard
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.setKeyboardVisibilityListener
import com.talrimex.self_service.ws.model.CardData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeTabSafetyFragment : BaseViewModelFragment<SafetyViewModel, HomePageSafetyBinding>(), SafetyActionClickListener,
    EmailCheckerCard.Listener, SikkerSurfCard.SikkerSurfCardListener {
    override val layoutRes = R.layout.fragment_home_page_safety
    /**
     * Set by setParentFragmentAsSafetyActionListener each time the view is created; while it is
     * null, every forwarded click is silently dropped.
     */
    var listener: SafetyActionClickListener? = null
    override val viewModel by viewModel<SafetyViewModel>()
    private val safetyTitleAdapter = SafetyTitleAdapter()
    private val netSikkerItemsAdapter = SafetyTabNetSikkerAdapter(this)
    internal val emailCheckerAdapter = EmailCheckerCardAdapter(this)
    internal val sikkerSurfCardAdapter = SikkerSurfCardAdapter(this)

    /**
     * Null until the first ShowNetSikkerItems event arrives; both null and true keep the title
     * text empty.
     */
    var isEmpty: Boolean? = null

    var firstLoad = true

    /**
     * The adapter order here is the on-screen order. Isolated view types let each child adapter
     * use the same view type numbers without clashing with the others.
     */
    private fun initConcatAdapter(): ConcatAdapter {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
        return ConcatAdapter(
            config,
            safetyTitleAdapter,
            netSikkerItemsAdapter,
            sikkerSurfCardAdapter,
            emailCheckerAdapter
        )
    }

    /**
     * Uses the Android parentFragment property, not the parentFragment() function below. It only
     * runs when this fragment is nested directly in a HomeFragment, and it pads the empty state's
     * bottom by each emitted height.
     */
    private fun observeParentAppBarScroll() {
        (parentFragment as? HomeFragment)?.let {
            // This runs in the view's lifecycleScope, so collection ends when the view is
            // destroyed. The null check on binding stays as a guard.
            viewLifecycleOwner.lifecycleScope.launch {
                it.listenAppBarChangeSize().collect { emptySpaceHeight ->
                    binding?.emptyLayout?.let { emptyLayout ->
                        emptyLayout.emptyState.setPadding(0, 0, 0, emptySpaceHeight)
                    }
                }
            }
        }
    }

    // Topmost fragment shown inside the activity's nav host
    private fun parentFragment(): Fragment? {
        // Calls last() on the activity's fragment list, which throws if that list is empty; a
        // non-NavHostFragment on top gives null.
        return requireActivity().supportFragmentManager.fragments.last().let { navHostFragment ->
            if (navHostFragment is NavHostFragment) {
                navHostFragment.childFragmentManager?.fragments?.lastOrNull()
            } else {
                null
            }
        }
    }

    /**
     * Repeats the nav host lookup from parentFragment(). The listener is only replaced when the
     * topmost fragment implements SafetyActionClickListener, so an earlier value stays otherwise.
     */
    private fun setParentFragmentAsSafetyActionListener() {
        val parentFragment = requireActivity().supportFragmentManager.fragments.last().let { navHostFragment ->
            if (navHostFragment is NavHostFragment) {
                navHostFragment.childFragmentManager?.fragments?.lastOrNull()
            } else {
                null
            }
        }
        if (parentFragment is SafetyActionClickListener) {
            listener = parentFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The email checker adapter lives as long as the fragment and these flows replay nothing,
        // so they are collected once for the fragment's whole life.
        lifecycleScope.launch {
            viewModel.emailCheckerState.collect { state ->
                emailCheckerAdapter.setState(state)
            }
        }

        lifecycleScope.launch {
            viewModel.emailCheckerBreachesAmount.collect { amount ->
                emailCheckerAdapter.setAmountOfBreaches(amount)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new ConcatAdapter is built for each view while the child adapters are fields, so their
        // data survives view recreation; onDestroyView detaches it again.
        binding?.run { safetyRecyclerView.adapter = initConcatAdapter() }
        binding?.run {
            safetyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.run {
            safetyRecyclerView.addItemDecoration(
                LastItemExtraSpaceBelowItemDecoration(AppUtils.convertDpToPixel(24f).toInt())
            )
        }

        setParentFragmentAsSafetyActionListener()

        // Pull-to-refresh is wired only when the nav host's top fragment is a HomeFragment;
        // otherwise swiping has no listener attached.
        if (parentFragment() is HomeFragment) {
            binding?.run {
                swipeRefresh.setOnRefreshListener {
                    // The completion callback stops the spinner, re-reading binding in case the
                    // view was destroyed while refreshing.
                    viewModel?.refresh {
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                }
            }
        }

        observeParentAppBarScroll()

        // Showing the keyboard hides the bottom navigation and collapses the home app bar so the
        // email field stays in view; hiding it only brings the navigation back.
        setKeyboardVisibilityListener(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                (baseActivity() as? MainActivity)?.hideBottomNavigationImmediately()
                // Skips the app bar collapse once the view is gone, though the bottom navigation
                // has already been hidden.
                if (binding?.safetyRecyclerView == null) {
                    return@setKeyboardVisibilityListener
                }
                (parentFragment() as? HomeFragment)?.homeAppBarListener?.collapse()
            } else {
                (baseActivity() as? MainActivity)?.showBottomNavigationImmediately()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sikkerSurfInfo.collect { info ->
                if (info == null || info.totalCountAll != 0) {
                    sikkerSurfCardAdapter.updateCard(info)
                } else {
                    sikkerSurfCardAdapter.updateCard(null)
                }
            }
        }

        // Called after the collectors above are launched, once per view creation.
        viewModel.init()
    }

    /**
     * Event the view model sends to fill the NetSikker cards; handle does nothing unless the
     * target is a HomeTabSafetyFragment.
     */
    class ShowNetSikkerItems(
        val mainItems: List<SafetyCardsItem>,
        val childItems: List<SafetyCardsItem>,
        val showNewIndicator: Boolean,
        val netSikkerPlusPromptCard: Optional<Any>
    ) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is HomeTabSafetyFragment) {
                // Empty only when both lists are empty and the prompt card is absent. For example,
                // two empty lists with a prompt present give false.
                fragment.isEmpty = mainItems.isEmpty() && childItems.isEmpty() && netSikkerPlusPromptCard.isAbsent

                if (fragment.isEmpty == false) {
                    if (fragment.firstLoad) {
                        fragment.binding?.safetyRecyclerView?.visibility = View.INVISIBLE
                    } else {
                        fragment.binding?.run { safetyRecyclerView.visibility = View.VISIBLE }
                    }
                }
                fragment.netSikkerItemsAdapter.setItemsData(mainItems, childItems)
                fragment.netSikkerItemsAdapter.showNewIndicator = showNewIndicator
                // The email checker card is tied to the presence of the NetSikker Plus prompt, not
                // to the email checker state.
                fragment.emailCheckerAdapter.showCard = (netSikkerPlusPromptCard.orNull != null)
                fragment.sikkerSurfCardAdapter.showCard = true

                // Runs after isEmpty is assigned above, since the title text depends on it.
                fragment.setupSafetyTitleAdapter()

                fragment.binding?.run {
                    // The empty state is shown only when isEmpty is true; false hides it.
                    emptyLayout.emptyState.setVisible(fragment.isEmpty == true)
                }

                fragment.binding?.run { safetyRecyclerView.visibility = View.VISIBLE }
            }
        }
    }

    /**
     * The card callbacks below pass straight through to listener with their arguments unchanged.
     */
    override fun onNetSikkerHelpCardClick(hasNetSikkerPlus: Boolean) {
        listener?.onNetSikkerHelpCardClick(hasNetSikkerPlus)
    }

    override fun onNetSikkerEntryCardClick(subscriberId: String) {
        listener?.onNetSikkerEntryCardClick(subscriberId)
    }

    override fun onNetSikkerPlusCardClick(subscriberId: String) {
        listener?.onNetSikkerPlusCardClick(subscriberId)
    }

    override fun onNetSikkerPlusPromptCardClick(cardData: CardData) {
        listener?.onNetSikkerPlusPromptCardClick(cardData)
    }

    /**
     * Upsell and subscription settings are handled here as child dialogs instead of going to
     * listener.
     */
    override fun openUpsell() {
        NetSikkerUpsellBottomDialog().show(childFragmentManager, null)
    }

    override fun openSubscriptionsList() {
        SikkerSurfSettingsDialog().show(childFragmentManager, null)
    }

    override fun openNSHelp() {
        listener?.openNSHelp()
    }

    override fun openNSPlusHub() {
        listener?.openNSPlusHub()
    }

    override fun openNSPlusAddAsset() {
        listener?.openNSPlusAddAsset()
    }

    override fun openNSPlusIdVagtMainScreen() {
        listener?.openNSPlusIdVagtMainScreen()
    }

    /**
     * Both email checking and onBackToDefault go to the view model, whose flows collected in
     * onCreate then update the email checker adapter.
     */
    override fun checkEmail(email: String) {
        viewModel.checkEmail(email)
    }

    /**
     * Public entry point for the payment token; it is not part of any listener interface.
     */
    fun onIdVagtPaymentCardAdded(token: String) {
        viewModel.onIdVagtPaymentCardAdded(token)
    }

    override fun onBackToDefault() {
        viewModel.backToDefaultState()
    }

    /**
     * Passes a flag that asks the SikkerSurf screen to hide the bottom navigation bar, using the
     * action defined from the home destination.
     */
    override fun openSikkerSurfMain() {
        val args = Bundle().apply {
            putBoolean(
                "arg_hide_bottom_navigation_bar",
                true
            )
        }
        findNavController().navigate(
            R.id.action_navigation_home_to_sikkerSurfFragment,
            args
        )
    }

    /**
     * Returns an empty string rather than hiding the title adapter while the tab is empty or still
     * unloaded.
     */
    private fun setupSafetyTitleAdapter() {
        safetyTitleAdapter.item =
            if (isEmpty == true || isEmpty == null)
                ""
            else
                getString(R.string.home_safety_tab_title)
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is destroyed, so the long-lived child adapters stop
        // holding on to the old RecyclerView.
        binding?.safetyRecyclerView?.adapter = null
        super.onDestroyView()
    }
}
