package com.talrimex.self_service.ui.home

import android.os.Handler
import android.os.Looper

import androidx.navigation.fragment.findNavController

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.tracking.WebViewSource
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment
import com.talrimex.self_service.ui.messages.MessagesFragment
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.onboarding.OnBoardingActivity
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsFragment
import com.talrimex.self_service.ui.utils.DynamicLinkRoute
import com.talrimex.self_service.ui.utils.WebPageArgsBuilder
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.splitQuery
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.model.deep_link.SourcesOfDeepLink

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Routes pending deep links from the home screen. Every navigation goes through f's NavController,
 * so it uses the action IDs that start at the home destination.
 */
class HomeDeepLinksManager(var f: HomeFragment) : KoinComponent {

    /**
     * Lazy initialization of WebPageArgsBuilder using Koin dependency injection.
     */
    internal val webPageArgsBuilder: WebPageArgsBuilder by inject()

    internal val utils: Utils by inject()

    /**
     * This and user are looked up once, when the manager is created. Later checks read these
     * stored references unless they are reassigned.
     */
    internal var subscriptionManager: SubscriptionManager =
        App.getUserScoped(SubscriptionManager::class.java)

    internal var user: User = App.getUserScoped(User::class.java)

    /**
     * Navigates to the bills overview destination in the navigation graph.
     */
    private fun openBills() {
        f.findNavController().navigate(R.id.action_navigation_home_to_navigation_bills_overview)
    }

    /**
     * Opens the users invoice and displays it inside its own WebView.
     */
    private fun openInvoice(deepLink: String) {
        val args = webPageArgsBuilder.buildArgsFromDeepLink(deepLink, WebViewSource.Invoice.trackingName)
        // If navigate throws, for example because the current destination has no such action,
        // runCatching swallows it and the link is dropped without notice. openBills and
        // openSubscription have no such guard and let the exception propagate.
        runCatching {
            f.findNavController()
                .navigate(R.id.action_navigation_home_to_navigation_web, args)
        }
    }

    /**
     * Runs the onBoarding activity, or opens the subscriptions tab for OTP users.
     */
    private fun openOnboarding() {
        // If the fragment is not attached to an activity, nothing happens, and OTP users are not
        // redirected either.
        f.activity?.let {
            if (!userIsOtp())
                OnBoardingActivity.startActivity(it)
            else
                openHomeSubscriptionsTab()
        }
    }

    /**
     * Opens the details of the given subscription.
     */
    private fun openSubscription(subscriptionId: String) {
        val args = SubscriptionDetailsFragment.args(subscriptionId)
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_navigation_subscription_details, args)
    }

    /**
     * Opens the users usage and displays it inside its own WebView.
     */
    private fun openUsage(deepLink: String) {
        val args = webPageArgsBuilder.buildArgsFromDeepLink(deepLink, WebViewSource.Usage.trackingName)
        runCatching {
            f.findNavController()
                .navigate(R.id.action_navigation_home_to_navigation_web, args)
        }
    }

    /**
     * Launches a generic WebView with the specified URL and tracking information based on a deep link.
     */
    private fun openWebView(deepLink: String, source: String) {
        val args = webPageArgsBuilder.buildArgsFromDeepLink(deepLink, source)
        runCatching {
            f.findNavController()
                .navigate(R.id.action_navigation_home_to_navigation_web, args)
        }
    }

    /**
     * This method handles the navigation process for a pending deep link and then clears it.
     */
    fun navigateDeepLink() {
        // The link is cleared at once, before routing runs. A second call before the posted task
        // fires finds nothing and does not route the same link twice.
        utils.deepLink?.let { deepLink ->
            val sourceName = when (deepLink.sources) {
                SourcesOfDeepLink.PUSH_LINK -> WebViewSource.Push.trackingName
                SourcesOfDeepLink.DYNAMIC_LINK -> WebViewSource.DynamicLink.trackingName
            }
            // Routing runs in a later main-thread message, never inside this call.
            Handler(Looper.getMainLooper()).postDelayed({
                routeToDestination(deepLink.path, sourceName)
            }, 1)
            utils.deepLink = null
        }
    }

    /**
     * Switches to the devices tab of the currently active HomeFragment.
     */
    internal fun openHomeDevicesTab() {
        f.openHomeDevicesTab()
    }

    /**
     * Switches to the safety tab of the currently active HomeFragment.
     */
    internal fun openHomeSafetyTab() {
        f.openHomeSafetyTab()
    }

    /**
     * Switches to the subscriptions tab of the currently active HomeFragment.
     */
    internal fun openHomeSubscriptionsTab() {
        f.openHomeSubscriptionsTab()
    }

    /**
     * Navigates to the MessagesFragment with the current fragment's NavController and navigates to News tab.
     */
    internal fun openMessagesNews() {
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_messagesFragment, MessagesFragment.args(1))
    }

    /**
     * Navigates to the MessagesFragment with the current fragment's NavController and navigates to Service tab.
     */
    internal fun openMessagesService() {
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_messagesFragment, MessagesFragment.args(0))
    }

    /**
     * Navigates to the NetSikkerHelp destination in the navigation graph.
     */
    internal fun openNetSikkerHelp() {
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_net_sikker_help, NetSikkerHelpFragment.args(false))
    }

    /**
     * Navigates to the NetSikker Plus hub destination in the navigation graph.
     */
    internal fun openNetSikkerPlusHub() {
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_net_sikker_plus_hub)
    }

    /**
     * Navigates to Privacy settings in the navigation graph.
     */
    internal fun openPrivacySettings() {
        f.findNavController()
            .navigate(R.id.action_navigation_home_to_privacySettingsFragment, PrivacySettingsFragment.args())
    }

    /**
     * Routes to a specific destination in the navigation graph based on a deep link,
     * falling back to a WebView for unknown routes.
     */
    internal fun routeToDestination(deepLink: String, source: String) {
        // OTP users are sent to the subscriptions tab for every gated route. The NetSikker routes
        // also require the matching subscription flag.
        when (DynamicLinkRoute.getEnum(deepLink)) {
            DynamicLinkRoute.HOME_SUBSCRIPTIONS -> {
                openHomeSubscriptionsTab()
            }
            DynamicLinkRoute.HOME_DEVICES -> {
                if (!userIsOtp()) {
                    openHomeDevicesTab()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.HOME_SAFETY -> {
                if (!userIsOtp()) {
                    openHomeSafetyTab()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.NETSIKKER_PLUS_HUB -> {
                if (userHasNetSikkerPlus() && !userIsOtp()) {
                    openNetSikkerPlusHub()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.NETSIKKER_HELP -> {
                if (userHasNetSikker() && !userIsOtp()) {
                    openNetSikkerHelp()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.MESSAGES_SERVICE -> {
                openMessagesService()
            }
            DynamicLinkRoute.MESSAGES_NEWS -> {
                openMessagesNews()
            }
            DynamicLinkRoute.PRIVACY_OVERVIEW -> {
                if (!userIsOtp()) {
                    openPrivacySettings()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.BILLS -> {
                if (!userIsOtp()) {
                    openBills()
                } else {
                    openHomeSubscriptionsTab()
                }
            }
            DynamicLinkRoute.SUBSCRIPTION -> {
                // The id is read from the link's query. If it is missing, the link is ignored and
                // the user stays on the home screen.
                splitQuery(deepLink)["id"]?.let { openSubscription(it) }
            }
            DynamicLinkRoute.USAGE -> {
                // Usage and Invoice use their own tracking names, so the source passed in (push or
                // dynamic link) is not recorded for them.
                openUsage(deepLink)
            }
            DynamicLinkRoute.INVOICE -> {
                openInvoice(deepLink)
            }
            DynamicLinkRoute.ON_BOARDING -> {
                openOnboarding()
            }
            else -> {
                // Unknown routes open the raw deep link in a WebView, tagged with the push or
                // dynamic-link tracking name.
                openWebView(deepLink, source)
            }
        }
    }

    internal fun userHasNetSikker() = subscriptionManager.hasNetSikker

    internal fun userHasNetSikkerPlus() = subscriptionManager.hasNetSikkerPlus

    internal fun userIsOtp() = user.isOTP()
}
