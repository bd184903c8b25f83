/*
 * Turns a deep link string into navigation away from the messages screen. routeToDestination
 * matches the link to a DynamicLinkRoute, then does one of three things: it switches a messages
 * tab, navigates to a native screen through the held fragment's NavController, or builds an
 * authenticated URL with the injected UrlHelper and opens it in WebFragment. For web pages, query
 * parameters are copied under the key names each web page is given. Routes guarded by userIsOtp,
 * userHasNetSikker or userHasNetSikkerPlus fall back to the home subscriptions tab when the check
 * fails. The user and subscription manager behind those checks are looked up once, when the
 * manager is built.
 */
package com.talrimex.self_service.ui.messages

import androidx.navigation.fragment.findNavController

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.tracking.WebViewSource
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubFragment
import com.talrimex.self_service.ui.onboarding.OnBoardingActivity
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsFragment
import com.talrimex.self_service.ui.utils.DynamicLinkRoute
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.splitQuery

import org.koin.core.KoinComponent
import org.koin.core.inject

import java.net.URI

/**
 * Keeps no navigation state of its own: every call acts at once on the MessagesFragment passed in.
 * findNavController throws when that fragment has no NavController, and only the two openWebPage
 * overloads catch it.
 */
class MessagesDeepLinksManager(var f: MessagesFragment) : KoinComponent {

    /**
     * Resolved lazily by Koin, so it is first fetched when a route builds a web URL.
     */
    private val urlHelper: UrlHelper by inject()
    /**
     * Fetched from the user scope once per manager and never reassigned here, so the NetSikker
     * checks read this instance's flags.
     */
    private var subscriptionManager = App.getUserScoped(SubscriptionManager::class.java)
    /**
     * Like subscriptionManager, taken once at construction; userIsOtp asks this object on every
     * call.
     */
    private var user: User = App.getUserScoped(User::class.java)

    /**
     * source is forwarded only to web page routes as the WebFragment source; native screens and
     * tab switches ignore it.
     */
    fun routeToDestination(deepLink: String, source: String) {
        // A link that matches no route gives null, and the let below then does nothing at all.
        val dynamicLinkRoute: DynamicLinkRoute? = DynamicLinkRoute.getEnum(deepLink)
        dynamicLinkRoute?.let { route ->
            when (route) {
                DynamicLinkRoute.MESSAGES_SERVICE -> openMessagesService()
                DynamicLinkRoute.MESSAGES_NEWS -> openMessagesNews()
                // For users where userIsOtp() is true, devices, safety, bills and privacy all land
                // on the subscriptions tab instead.
                DynamicLinkRoute.HOME_DEVICES -> if (!userIsOtp()) openHomeDevicesTab() else openHomeSubscriptionsTab()
                DynamicLinkRoute.HOME_SUBSCRIPTIONS -> openHomeSubscriptionsTab()
                DynamicLinkRoute.HOME_SAFETY -> if (!userIsOtp()) openHomeSafetyTab() else openHomeSubscriptionsTab()
                DynamicLinkRoute.BILLS -> if (!userIsOtp()) openBills() else openHomeSubscriptionsTab()
                // Both checks must pass; lacking NetSikker or being an OTP user each leads to the
                // subscriptions tab.
                DynamicLinkRoute.NETSIKKER_HELP -> if (userHasNetSikker() && !userIsOtp()) {
                    openNetSikkerHelp()
                } else {
                    openHomeSubscriptionsTab()
                }
                DynamicLinkRoute.NETSIKKER_PLUS_HUB -> if (userHasNetSikkerPlus() && !userIsOtp()) {
                    openNetSikkerPlusHub()
                } else {
                    openHomeSubscriptionsTab()
                }
                DynamicLinkRoute.PRIVACY_OVERVIEW -> if (!userIsOtp()) {
                    openPrivacySettings()
                } else {
                    openHomeSubscriptionsTab()
                }
                // Timeline takes no parameters, so null is passed explicitly and the anchor keeps
                // its default.
                DynamicLinkRoute.WEB_VIEW_TIMELINE -> openWebPage(WebPage.Timeline, null, source = source)
                DynamicLinkRoute.WEB_VIEW_ACCOUNT_DETAILS -> openWebPage(WebPage.AccountDetails, source = source)
                // Deep link keys are renamed for the page: id=7, accId=3, date=d yields
                // InvoiceID=7, AccountID=3, createdDate=d.
                DynamicLinkRoute.WEB_VIEW_BILL_DETAILS_HTML -> {
                    // Keys missing from the link go into the map as null values, unlike the
                    // INVOICE route, which opens nothing unless all three are present.
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    val accountId = parameters["accId"]
                    val createdDate = parameters["date"]
                    openWebPage(WebPage.BillDetailsHTML, mapOf("InvoiceID" to id, "AccountID" to accountId, "createdDate" to createdDate), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_UNBILLED_USAGE_DETAILS -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.UnbilledUsageDetails, mapOf("subscriptionId" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_ORDER_ADDONS -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.OrderAddons, mapOf("subscriptionId" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_MAKE_PAYMENT -> {
                    val parameters = splitQuery(deepLink)
                    val accountId = parameters["accountId"]
                    val amount = parameters["amount"]
                    val invoiceNumber = parameters["invoiceNumber"]
                    openWebPage(WebPage.MakePayment, mapOf("accountId" to accountId, "amount" to amount, "invoiceNumber" to invoiceNumber), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_TOP_UP_DATA_PAGE -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    // The outgoing key is subscriptionID with a capital ID, not the subscriptionId
                    // used by the neighbouring routes.
                    openWebPage(WebPage.TopUpDataPage, mapOf("subscriptionID" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_DETAILS_ROAMING -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.DetailsRoaming, mapOf("subscriptionId" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_CHANGE_INSURANCE -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    val flowType = parameters["flowType"]
                    // The link's id is sent on as subscriberId, together with flowType.
                    openWebPage(WebPage.ChangeInsurance, mapOf("subscriberId" to id, "flowType" to flowType), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_INSTALLMENT_DETAILS -> {
                    val parameters = splitQuery(deepLink)
                    val accountId = parameters["accountId"]
                    val installmentPlanId = parameters["installmentPlanId"]
                    openWebPage(WebPage.InstallmentDetails, mapOf("accountId" to accountId, "installmentPlanId" to installmentPlanId), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_CHANGE_SUBSCRIPTION -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.ChangeSubscription, mapOf("id" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_CHANGE_USER -> {
                    val parameters = splitQuery(deepLink)
                    val subscriberId = parameters["subscriberId"]
                    val serviceNumber = parameters["serviceNumber"]
                    val offerId = parameters["offerId"]
                    val oseOfferId = parameters["oseOfferId"]
                    // All four keys keep their incoming names; any that are absent are passed as
                    // null.
                    openWebPage(WebPage.ChangeUser, mapOf("subscriberId" to subscriberId, "serviceNumber" to serviceNumber, "offerId" to offerId, "oseOfferId" to oseOfferId), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_TELENOR_ACCOUNT -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.TelenorAccount, mapOf("id" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_SUBSCRIPTION_MOBILE_ADDONS -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.SubscriptionMobileAddons, mapOf("id" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_ORDER_DETAILS -> {
                    val parameters = splitQuery(deepLink)
                    val orderId = parameters["orderId"]
                    openWebPage(WebPage.OrderDetails, mapOf("orderId" to orderId), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_INSURANCE_DETAILS -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    openWebPage(WebPage.InsuranceDetails, mapOf("id" to id), source = source)
                }
                DynamicLinkRoute.WEB_VIEW_NETSIKKER_DETAILS -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    // Despite its web view name, this route opens the native hub screen, and it
                    // still navigates when id is missing, passing an empty string in its place.
                    f.findNavController().navigate(R.id.action_navigation_messages_to_net_sikker_hub, NetSikkerHubFragment.args(id ?: ""))
                }
                DynamicLinkRoute.WEB_VIEW -> {
                    // When valueOfOrNull gives no page, the raw deep link string itself is treated
                    // as the URL and goes through the host check.
                    val page = WebPage.valueOfOrNull(deepLink)
                    if (page == null) {
                        openWebPage(deepLink, source = source)
                    } else {
                        openWebPage(page, source = source)
                    }
                }
                DynamicLinkRoute.ON_BOARDING -> {
                    // With no activity attached, neither onboarding nor the subscriptions fallback
                    // happens.
                    f.activity?.let { context ->
                        if (!userIsOtp()) {
                            OnBoardingActivity.startActivity(context)
                        } else {
                            openHomeSubscriptionsTab()
                        }
                    }
                }
                DynamicLinkRoute.INVOICE -> {
                    // Unlike the other web routes, this one ignores source and tracks under
                    // WebViewSource.Invoice.
                    openInvoice(splitQuery(deepLink))
                }
                DynamicLinkRoute.SUBSCRIPTION -> {
                    val parameters = splitQuery(deepLink)
                    val id = parameters["id"]
                    // Without an id the route does nothing rather than opening an empty details
                    // screen.
                    id?.let { openSubscription(it) }
                }
                // Tracked under WebViewSource.Usage instead of the caller's source.
                DynamicLinkRoute.USAGE -> openUsage(splitQuery(deepLink))
            }
        }
    }

    /**
     * Tab switches stay inside the messages fragment and use no navigation action.
     */
    internal fun openMessagesNews() {
        f.openNewsTab()
    }

    internal fun openMessagesService() {
        f.openServiceTab()
    }

    /**
     * Opens an arbitrary URL string rather than a known WebPage, so no title is put in the bundle.
     */
    private fun openWebPage(
        directUrl: String,
        source: String
    ) {
        // Only Telenor-hosted URLs are turned into an authenticated path
        val url = if (isTelenorHost(directUrl)) {
            // The authenticated path replaces the URL only for the listed hosts; every other URL
            // is opened exactly as given.
            urlHelper.getAuthenticatedPathByUrl(directUrl)
        } else {
            directUrl
        }

        val args = WebFragment.buildBundle(
            url = url,
            source = source
        )

        // Any exception thrown while navigating is caught and discarded, so a failed web
        // navigation produces no error.
        runCatching {
            f.findNavController().navigate(
                R.id.action_navigation_messages_to_navigation_web,
                args
            )
        }
    }

    /**
     * For a listed domain d, the host must equal d or end with ".d": a.d matches, while a host
     * like xd, which ends in the same letters without a dot, does not. Case is ignored.
     */
    private fun isTelenorHost(url: String): Boolean {
        // An unparsable URL throws inside runCatching, and a relative URL has a null host; both
        // return false.
        val host = runCatching { URI(url).host }.getOrNull() ?: return false
        return listOf("telenor.dk", "telenor.eu").any { domain ->
            host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        }
    }

    /**
     * Looks the page up through UrlHelper with optional parameters and anchor, and uses
     * webPage.key as the screen title.
     */
    private fun openWebPage(
        webPage: WebPage,
        parameters: Map<String, String?>? = null,
        anchor: String? = null,
        source: String
    ) {
        val authenticatedPath = urlHelper.getAuthenticatedPathByWebPage(webPage, parameters, anchor)
        val args = WebFragment.buildBundle(
            url = authenticatedPath,
            title = webPage.key,
            source = source
        )

        // Navigation errors are swallowed here just as in the raw URL overload.
        runCatching {
            f.findNavController().navigate(
                R.id.action_navigation_messages_to_navigation_web,
                args
            )
        }
    }

    private fun openSubscription(subscriptionId: String) {
        // fromDashboard is always true for subscriptions reached from a deep link.
        val args = SubscriptionDetailsFragment.args(
            subscriptionId = subscriptionId,
            fromDashboard = true
        )

        f.findNavController().navigate(
            R.id.action_navigation_messages_to_navigation_subscription_details,
            args
        )
    }

    /**
     * Without an id nothing opens; the id is resent as subscriptionId under the usage tracking
     * source.
     */
    private fun openUsage(params: Map<String, String>) {
        params["id"]?.let { id ->
            val parameters = mapOf("subscriptionId" to id)
            openWebPage(WebPage.UnbilledUsageDetails, parameters, source = WebViewSource.Usage.trackingName)
        }
    }

    private fun openInvoice(params: Map<String, String>) {
        val id = params["id"]
        val accountId = params["accId"]
        val createdDate = params["date"]

        // All three values must be present, so a partial invoice link is dropped silently.
        if (id != null && createdDate != null && accountId != null) {
            openWebPage(
                webPage = WebPage.BillDetailsHTML,
                parameters = mapOf("InvoiceID" to id, "AccountID" to accountId, "createdDate" to createdDate),
                source = WebViewSource.Invoice.trackingName
            )
        }
    }

    internal fun openHomeDevicesTab() {
        // Tab index 1 of the home screen; the subscriptions tab is 0 and safety is 2.
        f.findNavController().navigate(R.id.navigation_home, HomeFragment.args(1))
    }

    internal fun openHomeSafetyTab() {
        f.findNavController().navigate(R.id.navigation_home, HomeFragment.args(2))
    }

    internal fun openHomeSubscriptionsTab() {
        f.findNavController().navigate(R.id.navigation_home, HomeFragment.args(0))
    }

    private fun openBills() {
        // Bills has no arguments and is reached only by users for whom userIsOtp() is false.
        f.findNavController().navigate(R.id.action_navigation_messages_to_navigation_bills_overview)
    }

    internal fun openNetSikkerPlusHub() {
        f.findNavController().navigate(R.id.action_navigation_messages_to_net_sikker_plus_hub)
    }

    internal fun openNetSikkerHelp() {
        f.findNavController().navigate(
            R.id.action_navigation_messages_to_net_sikker_help,
            NetSikkerHelpFragment.args(false)
        )
    }

    internal fun openPrivacySettings() {
        f.findNavController().navigate(
            R.id.action_navigation_messages_to_privacySettingsFragment,
            PrivacySettingsFragment.args()
        )
    }

    /**
     * These helpers query the stored user and subscription manager at call time, so each route
     * check sees their current values.
     */
    internal fun userIsOtp() = user.isOTP()
    internal fun userHasNetSikker() = subscriptionManager.hasNetSikker
    internal fun userHasNetSikkerPlus() = subscriptionManager.hasNetSikkerPlus
}
