/*
 * Drives the home screen, which has a tab strip, a collapsing app bar with greeting texts, and the
 * click callbacks coming from the subscription, safety and device cards. Tab picks are passed to
 * HomeFragmentManager. App bar offsets and greeting state are handled by HomeAppBarListener. Card
 * clicks become Navigation-component moves or authenticated pages opened in WebFragment.
 * View-model events, the nested FragmentViewModelEvent classes, call back into the fragment to
 * refresh greetings or show onboarding and push-permission dialogs. While the fragment lives, it
 * switches the shared activity window to ADJUST_RESIZE and puts back the earlier mode on destroy.
 */
package com.talrimex.self_service.ui.home

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.HomeBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.tracking.WebViewSource
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.home.device.adapter.DevicesActionClickListener
import com.talrimex.self_service.ui.home.safety.HomeTabSafetyFragment
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyActionClickListener
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsActionClickListener
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItemType
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageFragment
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailFragment
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubFragment
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellBottomDialog
import com.talrimex.self_service.ui.onboarding.OnBoardingActivity
import com.talrimex.self_service.ui.utils.lockScrolling
import com.talrimex.self_service.ui.view.IdGuardOnboardingDialog
import com.talrimex.self_service.ui.view.NetSikkerOnboardingDialog
import com.talrimex.self_service.ui.view.SikkerSurfOnboardingDialog
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetDialog
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.OnAssetClickedListener
import com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.CardData
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.net_sikker.AddIdVagtPaymentCardsUrls
import com.talrimex.self_service.ws.model.net_sikker.AddedIdVagtPaymentCardToken
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements the card and dialog listener interfaces itself, so child tab fragments and dialogs
 * can hand their clicks straight to this fragment.
 */
class HomeFragment : BaseViewModelFragment<HomeViewModel, HomeBinding>(),
    SubscriptionsActionClickListener,
    SafetyActionClickListener,
    DevicesActionClickListener,
    NetSikkerOnboardingDialog.OnReadMoreClickListener,
    NetSikkerOnboardingDialog.OnCloseListener,
    SikkerSurfOnboardingDialog.ActionClickListener {

    override val layoutRes: Int
        @LayoutRes
        get() = R.layout.fragment_home
    /**
     * Resolved lazily through Koin, so the view model is first created when a lifecycle callback
     * or click touches it.
     */
    override val viewModel by lazy {
        getViewModel<HomeViewModel>()
    }

    private val urlHelper: UrlHelper by lazy {
        get<UrlHelper>()
    }

    /**
     * Receives this fragment through setup in onCreate, which must run before the tab listener
     * calls navigate.
     */
    private val homeFragmentManager = HomeFragmentManager()
    /**
     * Lives as a field, so it outlasts view recreation; its state goes into the saved bundle in
     * onSaveInstanceState and comes back through setSavedInstance in onViewCreated.
     */
    val homeAppBarListener = HomeAppBarListener()

    private val homeDeepLinksManager = HomeDeepLinksManager(this)
    private var oldSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    /**
     * The fragment instance survives while only its view is rebuilt, for example on return from
     * the back stack, and the window is then already ADJUST_RESIZE. Without this flag a second
     * onViewCreated would record ADJUST_RESIZE as the mode to restore. The ADJUST_PAN default
     * above is used only if onDestroy runs before any capture.
     */
    private var softInputModeCaptured = false

    /**
     * values() returns the entries in ordinal order, so an index in this array equals that entry's
     * ordinal; onTabSelected depends on that match.
     */
    private val homeTabs = HomeTabs.values()
    /**
     * OTP users get only the subscriptions tab; tabTitle and tabsCount pick between this array and
     * the full one.
     */
    private val homeTabsWhenOtp = arrayOf(HomeTabs.SUBSCRIPTIONS)

    /**
     * While true, initViews skips the one-time setup of tabs, name text, the messages button and
     * the start-tab argument. It is public, so code outside this class can set it.
     */
    var initted = false
    /**
     * Stays 0 until the posted measurement in initViews runs after layout.
     */
    private var textBottomPartHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeDeepLinksManager.f = this
        homeFragmentManager.setup(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode in force is captured once, before the first switch to ADJUST_RESIZE, so onDestroy
        // can put it back on the shared activity window.
        if (!softInputModeCaptured) {
            oldSoftInputMode = requireActivity().window.attributes.softInputMode
            softInputModeCaptured = true
        }
        // Applied on every view creation, also when the window is already in this mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // initViews attaches the app bar listener to the new binding before the saved app bar
        // state is handed to it.
        initViews()
        homeAppBarListener.setSavedInstance(savedInstanceState)
        homeDeepLinksManager.navigateDeepLink()
        // The collection is bound to the view lifecycle and stops when the view is destroyed; each
        // true value shows the dialog again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showSikkerSurfOnboarding.collect {
                if (it) {
                    SikkerSurfOnboardingDialog.show(childFragmentManager, this@HomeFragment)
                }
            }
        }
    }

    /**
     * Restoring in onDestroy and not in onDestroyView keeps ADJUST_RESIZE on the window while this
     * fragment waits on the back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.setSoftInputMode(oldSoftInputMode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The app bar state is merged into the same bundle that onViewCreated later passes to
        // setSavedInstance.
        outState.putAll(homeAppBarListener.getBundleToSave())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the home screen tracks a login and syncs again each
        // time.
        viewModel.trackSuccessfulLogin()
        viewModel.syncSikkerSurf()
    }

    override fun onGetSubscriptionPromptClick(type: SubscriptionsCardsItemType) {
        // Only the two prompt types open shop pages; any other type leaves the screen where it is.
        when (type) {
            SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT -> {
                openWebView(WebPage.ShopInternetMobile, source = WebViewSource.MobileInternetCard.trackingName)
            }
            SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT -> {
                openWebView(WebPage.ShopInternetBroadband, source = WebViewSource.InternetCard.trackingName)
            }
            else -> {
                val message = "Unhandled type (${type.name}) in onGetSubscriptionPromptClick call."
            }
        }
    }

    override fun onSubscriptionClick(subscription: Subscription?) {
        // A null subscription or a null identifier skips navigation.
        subscription?.identifier?.let { subscriptionId ->
            findNavController().navigate(
                R.id.action_navigation_home_to_navigation_subscription_details,
                SubscriptionDetailsFragment.args(subscriptionId)
            )
        }
    }

    override fun onShowCountriesList(countries: List<String>) {
        // do nothing
    }

    override fun onNetSikkerHelpCardClick(hasNetSikkerPlus: Boolean) {
        findNavController().navigate(
            R.id.action_navigation_home_to_net_sikker_help,
            NetSikkerHelpFragment.args(hasNetSikkerPlus)
        )
    }

    /**
     * The subscriber id is passed under the hub's subscriptionId argument name.
     */
    override fun onNetSikkerEntryCardClick(subscriberId: String) {
        findNavController().navigate(
            R.id.action_navigation_home_to_net_sikker_hub,
            NetSikkerHubFragment.args(subscriptionId = subscriberId)
        )
    }

    override fun onNetSikkerPlusCardClick(subscriberId: String) {
        openWebView(
            WebPage.NetSikkerPlusDetails,
            params = mapOf("id" to subscriberId),
            source = WebViewSource.InsuranceCard.trackingName
        )
    }

    override fun onNetSikkerPlusPromptCardClick(cardData: CardData) {
        // Shown in the child fragment manager with no tag; the card data is not passed to the
        // dialog.
        NetSikkerUpsellBottomDialog().show(childFragmentManager, null)
    }

    private fun initViews() {
        // Runs on every view creation. Greeting attachment, the nav-result observer and the app
        // bar listener are set up each time, because each view has a new binding.
        updateGreetingTexts()

        if (!initted) {
            initTabs()
            binding?.nameTopPart?.text = viewModel.greetingText
            // Height is read in a posted block because a view's height is 0 before its first
            // layout pass.
            binding?.nameBottomPart?.post {
                textBottomPartHeight = binding?.nameBottomPart?.height ?: 0
            }
            binding?.icMessages?.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_home_to_messagesFragment)
            }

            // 0 means the default first tab, so only positive values act. For example, args(2)
            // selects the tab at index 2 once. The key is then removed so a later view rebuild
            // does not jump back to that tab.
            val currentTabToOpen = arguments?.getInt(ARG_TAB_TO_OPEN_ON_START, 0) ?: 0
            if (currentTabToOpen > 0) {
                requireArguments().remove(ARG_TAB_TO_OPEN_ON_START)
                val tab = binding?.tabs?.getTabAt(currentTabToOpen)
                binding?.tabs?.selectTab(tab)
            }
        }

        // Subscribe on result of payment card addition
        val addedIdVagtCardTokenClassName = AddedIdVagtPaymentCardToken::class.java.simpleName
        // launchWhenStarted pauses collection while the fragment is stopped. The result is cleared
        // as soon as it arrives, so a later subscription does not get the same token again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requireActivityVm().observeNavResult<AddedIdVagtPaymentCardToken>(addedIdVagtCardTokenClassName)
                .collect { result ->
                    requireActivityVm().clearNavResult(addedIdVagtCardTokenClassName)
                    // The token is forwarded only when the last child fragment is the safety tab;
                    // if another tab sits on top, it is dropped.
                    val safetyTabFragment = childFragmentManager.fragments.lastOrNull()
                    if (safetyTabFragment is HomeTabSafetyFragment) {
                        safetyTabFragment.onIdVagtPaymentCardAdded(result.token)
                    }
                }
        }
        binding?.run {
            appBar.addOnOffsetChangedListener(homeAppBarListener)
            val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
            params.lockScrolling()
        }
    }

    private fun openNSPlusAddEmail() {
        findNavController().navigate(
            R.id.action_navigation_home_to_net_sikker_add_email,
            NetSikkerAddEmailFragment.args()
        )
    }

    private fun openNSPlusAddPaymentCard() {
        openWebPage(AddIdVagtPaymentCardsUrls.addPaymentCardUrl, source = TrackingView.FRONTPAGE.title)
    }

    /**
     * Unlike openWebView, it does not tag the bundle with the Home bottom navigation item, and it
     * can pass a back path. runCatching swallows navigate failures, such as the
     * IllegalArgumentException NavController throws when the action is not reachable from the
     * current destination.
     */
    private fun openWebPage(
        webPage: WebPage,
        params: Map<String, String>? = null,
        backPath: String? = null,
        source: String,
    ) {
        val url = urlHelper.getAuthenticatedPathByWebPage(webPage, params, backPath)
        val bundle = WebFragment.buildBundle(url, webPage.key, source)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_home_to_navigation_web,
                bundle
            )
        }
    }

    /**
     * Same flow as openWebPage, but it marks Home as the bottom navigation item in the bundle and
     * sends no back path.
     */
    private fun openWebView(webPage: WebPage, params: Map<String, String>? = null, source: String) {
        val url = urlHelper.getAuthenticatedPathByWebPage(webPage, params)

        val bundle = WebFragment.buildBundle(url, webPage.key, source)

        putBottomNavigationItem(bundle, BottomNavigationItem.Home)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_home_to_navigation_web,
                bundle
            )
        }
    }

    /**
     * Titles are looked up by the tab's index in the active array, so they follow array order. In
     * OTP mode position 0 gives the subscriptions title and position 1 throws
     * Resources.NotFoundException.
     */
    private fun tabTitle(position: Int): String {
        return when {
            viewModel.userIsOtp() -> when (position) {
                homeTabsWhenOtp.indexOf(HomeTabs.SUBSCRIPTIONS) -> getString(R.string.home_tab_subscriptions)
                else -> throw Resources.NotFoundException("Tab not found by index: $position")
            }
            else -> when (position) {
                homeTabs.indexOf(HomeTabs.SUBSCRIPTIONS) -> getString(R.string.home_tab_subscriptions)
                homeTabs.indexOf(HomeTabs.SAFETY) -> getString(R.string.home_tab_safety)
                homeTabs.indexOf(HomeTabs.DEVICE) -> getString(R.string.home_tab_device)
                else -> throw Resources.NotFoundException("Tab not found by index: $position")
            }
        }
    }

    private fun tabsCount(): Int {
        return when {
            viewModel.userIsOtp() -> homeTabsWhenOtp.size
            else -> homeTabs.size
        }
    }

    private fun initTabs() {
        // For OTP users the strip is hidden, but the single subscriptions tab is still added.
        binding?.tabs?.setVisible(!viewModel.userIsOtp())

        for (i in 0 until tabsCount()) {
            // The middle tab uses a custom layout instead of a title
            if (i == 1) {
                binding?.tabs?.newTab()?.also {
                    it.setCustomView(R.layout.tab_home_middle)
                    binding?.tabs?.addTab(it)
                }
            } else {
                binding?.tabs?.newTab()?.also {
                    it.text = tabTitle(i)
                    binding?.tabs?.addTab(it)
                }
            }
        }

        // The saved selection is restored before the listener below is registered, so the restore
        // neither fires navigation nor tracking. The same holds for TabLayout's automatic
        // selection of the first added tab.
        if (viewModel.selectedTab != 0) {
            val tab = binding?.tabs?.getTabAt(viewModel.selectedTab)
            binding?.tabs?.selectTab(tab)
        }

        binding?.tabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Storing the position in the view model lets the next initTabs restore it after
                // the view is rebuilt.
                viewModel.selectedTab = tab.position
                when (tab.position) {
                    HomeTabs.SUBSCRIPTIONS.ordinal -> {
                        homeFragmentManager.navigate(HomeTabs.SUBSCRIPTIONS)
                        viewModel.trackSubscriptionTabSelected()
                    }
                    HomeTabs.SAFETY.ordinal -> {
                        homeFragmentManager.navigate(HomeTabs.SAFETY)
                        viewModel.trackSafetyTabSelected()
                    }
                    HomeTabs.DEVICE.ordinal -> {
                        homeFragmentManager.navigate(HomeTabs.DEVICE)
                        viewModel.trackDeviceTabSelected()
                    }
                }
            }

            // Unselect and reselect are ignored, so tapping the current tab again does nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun openOnboarding() {
        OnBoardingActivity.startActivity(activity = requireActivity())
    }

    private fun updateGreetingTexts() {
        // Does nothing when no binding exists. It is called from initViews and from the
        // UpdateGreetingTexts event, and passes the fragment lifecycle, not the view lifecycle.
        binding?.let {
            homeAppBarListener.attach(
                homeBinding = it,
                greetingText = viewModel.greetingText,
                fullNameText = viewModel.fullNameText,
                lifecycle = lifecycle
            )
        }
    }

    /**
     * Gives other code the app bar offset values emitted by HomeAppBarListener.
     */
    fun listenAppBarChangeSize(): Flow<Int> {
        return homeAppBarListener.currentOffsetFlow
    }

    override fun openInsurance(subscriberId: String) {
        openWebView(
            WebPage.InsuranceDetails,
            params = mapOf("id" to subscriberId),
            source = WebViewSource.InsuranceDetails.trackingName
        )
    }

    override fun manageServices(subscriberId: String) {
        // The third argument here and in the calls below is passed by position and fills the
        // source parameter.
        openWebView(
            WebPage.SubscriptionMobileAddons,
            params = mapOf("id" to subscriberId),
            TrackingView.FRONTPAGE.title
        )
    }

    override fun openSubscriptionSettings(subscriberId: String) {
        openWebView(WebPage.OrderAddons, params = mapOf("subscriptionId" to subscriberId), TrackingView.FRONTPAGE.title)
    }

    override fun openGetNewQrCode(
        subscriptionId: String,
        subscriberId: String,
        offerId: String,
        oseOfferId: String
    ) {
        // The subscription id travels as serviceNumber and the subscriber id as id; changeSimType
        // is always NewQr for this page.
        openWebView(
            WebPage.OrderNewEsimQrCode,
            params = mapOf(
                "id" to subscriberId,
                "serviceNumber" to subscriptionId,
                "offerId" to offerId,
                "oseOfferId" to oseOfferId,
                "changeSimType" to "NewQr"
            ),
            TrackingView.FRONTPAGE.title
        )
    }

    override fun openUsageInfo(subscriptionId: String) {
        findNavController().navigate(
            R.id.action_navigation_home_to_navigation_subscription_usage,
            SubscriptionUsageFragment.args(subscriptionId)
        )
    }

    override fun buyMoreData(subscriberId: String) {
        openWebView(
            WebPage.TopUpDataPage,
            params = mapOf("subscriptionID" to subscriberId),
            TrackingView.FRONTPAGE.title
        )
    }

    override fun openExtraUsage() {
        val bundle = Bundle()
        putBottomNavigationItem(bundle, BottomNavigationItem.Home)
        findNavController().navigate(
            R.id.action_navigation_home_to_unbilled_usage_details,
            bundle
        )
    }

    override fun openOrder(orderId: String, verIsOrderId: String) {
        // An order id wins when it is non-empty. Otherwise the other id is sent: ("", "V1")
        // produces verisOrderId=V1.
        val params = if (orderId.isNotEmpty()) {
            mapOf("orderId" to orderId)
        } else {
            mapOf("verisOrderId" to verIsOrderId)
        }
        openWebPage(WebPage.OrderDetails, params = params, source = WebViewSource.Order.trackingName)
    }

    override fun openOrders() {
        val bundle = Bundle()
        putBottomNavigationItem(bundle, BottomNavigationItem.Home)
        findNavController().navigate(
            R.id.action_navigation_home_to_orders,
            bundle
        )
    }

    override fun openRoamingInfo(subscriberId: String) {
        openWebView(
            WebPage.RoamingCountryInfo,
            params = mapOf("subscriptionId" to subscriberId),
            TrackingView.FRONTPAGE.title
        )
    }

    override fun openInstallments(isAnimation: Boolean) {
        // true navigates through the action from home; false navigates straight to the destination
        // id without that action.
        if (isAnimation) {
            findNavController().navigate(R.id.action_navigation_home_to_navigation_instalments_overview)
        } else {
            findNavController().navigate(R.id.navigation_instalments_overview)
        }
    }

    override fun openInstallmentInfo(instalment: Instalment) {
        // The instalment id doubles as the back path, and the page key serves as the tracking
        // source.
        openWebPage(
            webPage = WebPage.InstallmentDetails,
            params = mapOf(
                "accountId" to instalment.accountId,
                "installmentPlanId" to instalment.id
            ),
            backPath = instalment.id,
            source = WebPage.InstallmentDetails.key
        )
    }

    override fun openNSPlusHub() {
        findNavController().navigate(R.id.action_navigation_home_to_net_sikker_plus_hub)
    }

    override fun openNSPlusAddAsset() {
        // The dialog is hosted by the activity's fragment manager, not this fragment's children.
        // Without an activity nothing is shown.
        activity
            ?.let { it as? FragmentActivity }
            ?.let {
                val supportFragmentManager = it.supportFragmentManager
                val dialog = AddIdVagtAssetDialog.create(object : OnAssetClickedListener {
                    override fun onAddingAssetTypeSelected(alertInfoType: AlertInfoType) {
                        // Only email and card choices lead anywhere; every other asset type is
                        // ignored.
                        when (alertInfoType) {
                            AlertInfoType.EMAIL -> openNSPlusAddEmail()
                            AlertInfoType.CARD -> openNSPlusAddPaymentCard()
                            else -> {}
                        }
                    }
                })
                dialog.show(supportFragmentManager, dialog.tag)
            }
    }

    override fun openNSPlusIdVagtMainScreen() {
        findNavController().navigate(
            R.id.action_navigation_home_to_id_vagt_main,
            NetSikkerIdVagtMainFragment.args()
        )
    }

    override fun openNSHelp() {
        findNavController().navigate(
            R.id.action_navigation_home_to_net_sikker_help,
            NetSikkerHelpFragment.args(true)
        )
    }

    override fun onReadMoreClick() {
        openWebPage(WebPage.NetSikkerLandingPage, source = TrackingView.NET_SIKKER_MODAL.title)
    }

    /**
     * Closing the NetSikker onboarding dialog hands control back to the view model to continue the
     * onboarding sequence.
     */
    override fun onClose() {
        viewModel.bindOnboardingIdGuard()
    }

    override fun openSikkerSurfOnboardingLink() {
        openWebPage(WebPage.SikkerSurfReadMore, source = TrackingView.SIKKER_SURF_ONBOARDING.title)
    }

    fun openHomeDevicesTab() {
        // Tabs are selected by fixed index. In OTP mode only index 0 exists.
        val tab = binding?.tabs?.getTabAt(1)
        binding?.tabs?.selectTab(tab)
    }

    fun openHomeSubscriptionsTab() {
        val tab = binding?.tabs?.getTabAt(0)
        binding?.tabs?.selectTab(tab)
    }

    fun openHomeSafetyTab() {
        val tab = binding?.tabs?.getTabAt(2)
        binding?.tabs?.selectTab(tab)
    }

    /**
     * Once set, later calls to showOnboardingIdGuardDialog do nothing for the life of this
     * fragment instance, so repeated events show one dialog.
     */
    private var idOnboardingIdGuardDialog: IdGuardOnboardingDialog? = null

    fun showOnboardingIdGuardDialog() {
        if (idOnboardingIdGuardDialog == null) {
            idOnboardingIdGuardDialog = IdGuardOnboardingDialog.show(
                fragmentManager = childFragmentManager,
                closeListener = object : IdGuardOnboardingDialog.OnCloseListener {
                    override fun onClose() {
                        // Closing the ID guard dialog asks the view model whether the SikkerSurf
                        // onboarding should follow.
                        viewModel.showSikkerSurfOnboardingIfNeed()
                    }
                }
            )
        }
    }

    fun showPushPermissionDialogue() {
        // Nothing is shown when the fragment has no activity; the show is tracked after the dialog
        // is opened.
        activity?.let { activity ->
            val dialog = SoftAskPushPermissionDialog(activity).also {
                it.setPrimaryButton(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewModel.trackEnablePushNotification()
                        // The app_package and app_uid extras serve older Android versions, and
                        // android.provider.extra.APP_PACKAGE serves newer ones, so one intent
                        // opens the app's notification settings on both.
                        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("app_package", activity.packageName)
                            .putExtra("app_uid", activity.applicationInfo?.uid)
                            .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        startActivity(intent)
                    }
                })
                it.setLinkButton(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewModel.trackIgnorePushNotification()
                    }
                })
                it.show()
            }
            viewModel.trackShowSoftAskDialogue()
        }
    }

    private fun openWebPage(directUrl: String, source: String) {
        // A substring test on either host name decides whether the URL is turned into an
        // authenticated path; any other URL is opened unchanged.
        val url = if (directUrl.contains("operator.example") || directUrl.contains("operator-group.example")) {
            urlHelper.getAuthenticatedPathByUrl(directUrl)
        } else {
            directUrl
        }
        // No page key is passed here, unlike the WebPage overload.
        val bundle = WebFragment.buildBundle(url, source = source)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_home_to_navigation_web,
                bundle
            )
        }
    }

    class UpdateGreetingTexts : FragmentViewModelEvent() {
        /**
         * Each event acts only when the target fragment is a HomeFragment and is ignored for other
         * fragment types.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? HomeFragment)?.updateGreetingTexts()
        }
    }

    class SoftAskPushPermissionDialogue : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? HomeFragment)?.showPushPermissionDialogue()
        }
    }

    class ShowNetSikkerOnboarding : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? HomeFragment)?.let {
                // Shown in the parent fragment manager, with this fragment serving as both the
                // read-more and the close listener.
                NetSikkerOnboardingDialog.show(
                    fragmentManager = it.parentFragmentManager,
                    listener = it,
                    closeListener = it
                )
            }
        }
    }

    class ShowOnboardingIdGuardDialog : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? HomeFragment)?.showOnboardingIdGuardDialog()
        }
    }

    companion object {
        private const val ARG_TAB_TO_OPEN_ON_START = "arg_tab_to_open_on_start"

        /**
         * Builds the arguments that make initViews select a given tab index once on first start.
         */
        fun args(tabToOpenOnStart: Int) = Bundle().apply {
            putInt(ARG_TAB_TO_OPEN_ON_START, tabToOpenOnStart)
        }
    }
}
