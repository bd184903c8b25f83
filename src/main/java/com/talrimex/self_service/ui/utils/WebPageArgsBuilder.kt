/*
 * Turns an incoming deep-link string into the argument bundle for WebFragment, or returns null
 * when the link is not handled. buildArgsFromDeepLink resolves the route once through
 * DynamicLinkRoute, then runs two parallel `when` blocks over it. The first picks the WebPage; the
 * second calls a private mapper that reads the link's query string and renames its keys to the
 * names the page expects. Both results must be present, except in the WEB_VIEW fallback, before
 * urlHelper turns page and parameters into an authenticated URL. The class holds no state beyond
 * urlHelper, so calls can happen in any order.
 */
package com.talrimex.self_service.ui.utils

import android.net.Uri
import android.os.Bundle
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.splitQuery

/**
 * urlHelper supplies every URL placed in a returned bundle, except a raw WEB_VIEW link whose host
 * is not on the list in isTrustedHost.
 */
class WebPageArgsBuilder(private val urlHelper: UrlHelper) {
    /**
     * Returns a bundle when the route has a parameter mapper in the second `when` (WEB_VIEW's is
     * empty) and a WebPage in the first; WEB_VIEW without a WebPage opens the link itself.
     * Otherwise the result is null.
     */
    fun buildArgsFromDeepLink(deepLink: String, source: String): Bundle? {
        // Get deep link route
        val route = DynamicLinkRoute.getEnum(deepLink)

        // Get WebPage by deep link
        val webPage = when(route) {
            // A route listed here but not in the params `when` below still returns null.
            // WEB_VIEW_TIMELINE and WEB_VIEW_ACCOUNT_DETAILS are in that state, so a timeline link
            // yields null even though it has a page.
            DynamicLinkRoute.WEB_VIEW_TIMELINE -> WebPage.Timeline
            DynamicLinkRoute.WEB_VIEW_ACCOUNT_DETAILS -> WebPage.AccountDetails
            DynamicLinkRoute.WEB_VIEW_BILL_DETAILS_HTML -> WebPage.BillDetailsHTML
            DynamicLinkRoute.WEB_VIEW_UNBILLED_USAGE_DETAILS -> WebPage.UnbilledUsageDetails
            DynamicLinkRoute.WEB_VIEW_ORDER_ADDONS -> WebPage.OrderAddons
            DynamicLinkRoute.WEB_VIEW_MAKE_PAYMENT -> WebPage.MakePayment
            DynamicLinkRoute.WEB_VIEW_TOP_UP_DATA_PAGE -> WebPage.TopUpDataPage
            DynamicLinkRoute.WEB_VIEW_DETAILS_ROAMING -> WebPage.DetailsRoaming
            DynamicLinkRoute.WEB_VIEW_CHANGE_INSURANCE -> WebPage.ChangeInsurance
            DynamicLinkRoute.WEB_VIEW_INSTALLMENT_DETAILS -> WebPage.InstallmentDetails
            DynamicLinkRoute.WEB_VIEW_CHANGE_SUBSCRIPTION -> WebPage.ChangeSubscription
            DynamicLinkRoute.WEB_VIEW_CHANGE_USER -> WebPage.ChangeUser
            DynamicLinkRoute.WEB_VIEW_TELENOR_ACCOUNT -> WebPage.TelenorAccount
            DynamicLinkRoute.WEB_VIEW_SUBSCRIPTION_MOBILE_ADDONS -> WebPage.SubscriptionMobileAddons
            DynamicLinkRoute.WEB_VIEW_INSURANCE_DETAILS -> WebPage.InsuranceDetails
            DynamicLinkRoute.WEB_VIEW_NETSIKKER_DETAILS -> WebPage.NetSikkerDetails
            DynamicLinkRoute.WEB_VIEW_ORDER_DETAILS -> WebPage.OrderDetails
            // USAGE and INVOICE reuse the pages of the unbilled-usage and bill-details routes and
            // have their own mappers, which read the same query keys as those routes.
            DynamicLinkRoute.USAGE -> WebPage.UnbilledUsageDetails
            DynamicLinkRoute.INVOICE -> WebPage.BillDetailsHTML
            // The page is looked up from the whole link. When nothing matches, the WEB_VIEW branch
            // below falls back to opening the link itself.
            DynamicLinkRoute.WEB_VIEW -> WebPage.valueOfOrNull(deepLink)
            else -> null
        }

        // Build map of params
        val webPageParams = when(route) {
            // Each mapper parses the link's query again, and its map becomes the page parameters
            // handed to urlHelper.
            DynamicLinkRoute.WEB_VIEW_BILL_DETAILS_HTML -> mapDetailsHtmlParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_UNBILLED_USAGE_DETAILS -> mapUnbilledUsageDetailsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_ORDER_ADDONS -> mapOrderAddonsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_MAKE_PAYMENT -> mapMakePaymentParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_TOP_UP_DATA_PAGE -> mapTopUpDataParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_DETAILS_ROAMING -> mapDetailsRoamingParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_CHANGE_INSURANCE -> mapChangeInsuranceParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_INSTALLMENT_DETAILS -> mapInstallmentDetailsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_CHANGE_SUBSCRIPTION -> mapChangeSubscriptionParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_CHANGE_USER -> mapChangeUserParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_TELENOR_ACCOUNT -> mapTelenorAccountParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_SUBSCRIPTION_MOBILE_ADDONS -> mapSubscriptionMobileAddonsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_INSURANCE_DETAILS -> mapInsuranceDetailsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_NETSIKKER_DETAILS -> mapNetsikkerDetailsParams(deepLink)
            DynamicLinkRoute.WEB_VIEW_ORDER_DETAILS -> mapOrderDetailsParams(deepLink)
            DynamicLinkRoute.USAGE -> mapUsageParams(deepLink)
            DynamicLinkRoute.INVOICE -> mapInvoiceParams(deepLink)
            // An empty but non-null map lets WEB_VIEW pass the null check below, while the `else`
            // null marks every other unlisted route as unsupported.
            DynamicLinkRoute.WEB_VIEW -> emptyMap()
            else -> null
        }

        // Check params
        webPageParams?.let {
            // This return is reached only with non-null params, so it always ends the method here.
            // Inside the lambdas `it` is the page, which is why webPageParams is named explicitly.
            return when(route) {
                DynamicLinkRoute.WEB_VIEW -> {
                    webPage?.let {
                        // The page's key becomes the fragment title, and the parameters here are
                        // the empty map from the second `when`.
                        WebFragment.buildBundle(url = authPath(it, webPageParams), title = it.key, source = source)
                    } ?: WebFragment.buildBundle(
                        url = if (isTrustedHost(deepLink)) {
                            urlHelper.getAuthenticatedPathByUrl(deepLink)
                        } else {
                            deepLink },
                        source = source)
                }
                else -> {
                    // Every route with a mapper also has a non-null page in the first `when`, so
                    // this branch yields a bundle. It yields null only if the two blocks stop
                    // matching.
                    webPage?.let {
                        WebFragment.buildBundle(url = authPath(it, webPageParams), title = it.key, source = source)
                    }
                }
            }
        }

        // Reached when the second `when` gave null, that is, for TIMELINE, ACCOUNT_DETAILS and any
        // route listed in neither block.
        return null
    }

    /**
     * parameters defaults to null, but every caller in this class passes a map. The returned
     * String may be null and is handed to WebFragment.buildBundle unchanged.
     */
    private fun authPath(webPage: WebPage, parameters: Map<String, String?>? = null): String? {
        return urlHelper.getAuthenticatedPathByWebPage(webPage, parameters)
    }

    private fun isTrustedHost(url: String): Boolean {
        // A link without a scheme and authority has no host and counts as no match. Lowercasing
        // makes the comparison case-insensitive.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        // The leading dot restricts matches to subdomains: for a listed domain d, "a.d" matches
        // but "xd" does not.
        return listOf("provider-one.example", "provider-two.example").any { host == it || host.endsWith(".$it") }
    }

    /**
     * Reads id, accId and date from the query and renames them to InvoiceID, AccountID and
     * createdDate. A key missing from the link gives a null value that still gets an entry in the
     * map.
     */
    private fun mapDetailsHtmlParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val id = params[QUERY_PARAM_ID]
        val accId = params[QUERY_PARAM_ACC_ID]
        val createdDate = params[QUERY_PARAM_DATE]

        return mapOf(
            WEB_PAGE_PARAM_INVOICE_ID to id,
            WEB_PAGE_PARAM_ACCOUNT_ID to accId,
            WEB_PAGE_PARAM_CREATED_DATE to createdDate)
    }

    /**
     * The query's id is sent as subscriptionId, the same as in mapOrderAddonsParams,
     * mapDetailsRoamingParams and mapUsageParams.
     */
    private fun mapUnbilledUsageDetailsParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val subscriptionId = params[QUERY_PARAM_ID]

        return mapOf(
                WEB_PAGE_PARAM_SUBSCRIPTION_ID to subscriptionId
        )
    }

    private fun mapOrderAddonsParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_SUBSCRIPTION_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    /**
     * Query and page keys share their spelling here. The page key for the account has the same
     * value as the installment mapper's key.
     */
    private fun mapMakePaymentParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val accountId = params[QUERY_PARAM_ACCOUNT_ID]
        val amount = params[QUERY_PARAM_AMOUNT]
        val invoiceNumber = params[QUERY_PARAM_INVOICE_NUMBER]

        return mapOf(
                WEB_PAGE_PARAM_MAKE_PAYMENT_ACCOUNT_ID to accountId,
                WEB_PAGE_PARAM_AMOUNT to amount,
                WEB_PAGE_PARAM_INVOICE_NUMBER to invoiceNumber
        )
    }

    /**
     * The page key here is subscriptionID with an upper-case ID, unlike the subscriptionId used
     * elsewhere. Map keys are case-sensitive, so the two spellings are not interchangeable.
     */
    private fun mapTopUpDataParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_TOP_UP_SUBSCRIPTION_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    private fun mapDetailsRoamingParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_SUBSCRIPTION_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    /**
     * The query's id is sent as subscriberId here, whereas mapChangeUserParams reads subscriberId
     * from a query key of the same name.
     */
    private fun mapChangeInsuranceParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val subscriberId = params[QUERY_PARAM_ID]
        val flowType = params[QUERY_PARAM_FLOW_TYPE]

        return mapOf(
                WEB_PAGE_PARAM_SUBSCRIBER_ID to subscriberId,
                WEB_PAGE_PARAM_FLOW_TYPE to flowType
        )
    }

    private fun mapInstallmentDetailsParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val accountId = params[QUERY_PARAM_ACCOUNT_ID]
        val installmentPlanId = params[QUERY_PARAM_INSTALLMENT_PLAN_ID]

        return mapOf(
                WEB_PAGE_PARAM_INSTALLMENT_DETAILS_ACCOUNT_ID to accountId,
                WEB_PAGE_PARAM_INSTALLMENT_PLAN_ID to installmentPlanId
        )
    }

    /**
     * This mapper and the four for account, mobile add-ons, details and insurance details pass the
     * query's id through unchanged under the key id.
     */
    private fun mapChangeSubscriptionParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    /**
     * Copies four query keys under identical names. Each of the four gets an entry even when the
     * link lacks it.
     */
    private fun mapChangeUserParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val subscriberId = params[QUERY_PARAM_SUBSCRIBER_ID]
        val serviceNumber = params[QUERY_PARAM_SERVICE_NUMBER]
        val offerId = params[QUERY_PARAM_OFFER_ID]
        val oseOfferId = params[QUERY_PARAM_OSE_OFFER_ID]

        return mapOf(
                WEB_PAGE_PARAM_SUBSCRIBER_ID to subscriberId,
                WEB_PAGE_PARAM_SERVICE_NUMBER to serviceNumber,
                WEB_PAGE_PARAM_OFFER_ID to offerId,
                WEB_PAGE_PARAM_OSE_OFFER_ID to oseOfferId
        )
    }

    private fun mapTelenorAccountParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    private fun mapSubscriptionMobileAddonsParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    private fun mapNetsikkerDetailsParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    private fun mapInsuranceDetailsParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    /**
     * The only mapper that reads orderId instead of id from the query.
     */
    private fun mapOrderDetailsParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_ORDER_ID to deepLink.splitQuery()[QUERY_PARAM_ORDER_ID])
    }

    private fun mapUsageParams(deepLink: String): Map<String, String?> {
        return mapOf(WEB_PAGE_PARAM_SUBSCRIPTION_ID to deepLink.splitQuery()[QUERY_PARAM_ID])
    }

    /**
     * Reads and renames exactly as mapDetailsHtmlParams does, for the INVOICE route.
     */
    private fun mapInvoiceParams(deepLink: String): Map<String, String?> {
        val params = deepLink.splitQuery()
        val id = params[QUERY_PARAM_ID]
        val accId = params[QUERY_PARAM_ACC_ID]
        val createdDate = params[QUERY_PARAM_DATE]

        return mapOf(
                WEB_PAGE_PARAM_INVOICE_ID to id,
                WEB_PAGE_PARAM_ACCOUNT_ID to accId,
                WEB_PAGE_PARAM_CREATED_DATE to createdDate)
    }

    /**
     * The WEB_PAGE_PARAM_ constants are the keys passed to urlHelper, and the QUERY_PARAM_
     * constants are the keys read from the deep link. Several pairs share a value, so changing one
     * side alone alters the mapping.
     */
    companion object {
        const val WEB_PAGE_PARAM_INVOICE_ID = "InvoiceID"
        const val WEB_PAGE_PARAM_ACCOUNT_ID = "AccountID"
        const val WEB_PAGE_PARAM_CREATED_DATE = "createdDate"
        const val WEB_PAGE_PARAM_SUBSCRIPTION_ID = "subscriptionId"
        const val WEB_PAGE_PARAM_ORDER_ID = "orderId"
        const val WEB_PAGE_PARAM_AMOUNT = "amount"
        const val WEB_PAGE_PARAM_INVOICE_NUMBER = "invoiceNumber"
        const val WEB_PAGE_PARAM_TOP_UP_SUBSCRIPTION_ID = "subscriptionID"
        const val WEB_PAGE_PARAM_SUBSCRIBER_ID = "subscriberId"
        const val WEB_PAGE_PARAM_FLOW_TYPE = "flowType"
        const val WEB_PAGE_PARAM_INSTALLMENT_PLAN_ID = "installmentPlanId"
        /**
         * This constant and the next both hold accountId, so the payment and installment pages
         * receive the same key.
         */
        const val WEB_PAGE_PARAM_INSTALLMENT_DETAILS_ACCOUNT_ID = "accountId"
        const val WEB_PAGE_PARAM_MAKE_PAYMENT_ACCOUNT_ID = "accountId"
        const val WEB_PAGE_PARAM_SERVICE_NUMBER = "serviceNumber"
        const val WEB_PAGE_PARAM_OFFER_ID = "offerId"
        const val WEB_PAGE_PARAM_OSE_OFFER_ID = "oseOfferId"
        const val WEB_PAGE_PARAM_ID = "id"

        const val QUERY_PARAM_ID = "id"
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val QUERY_PARAM_AMOUNT = "amount"
        const val QUERY_PARAM_INVOICE_NUMBER = "invoiceNumber"
        const val QUERY_PARAM_ACCOUNT_ID = "accountId"
        const val QUERY_PARAM_INSTALLMENT_PLAN_ID = "installmentPlanId"
        const val QUERY_PARAM_SUBSCRIBER_ID = "subscriberId"
        const val QUERY_PARAM_FLOW_TYPE = "flowType"
        const val QUERY_PARAM_SERVICE_NUMBER = "serviceNumber"
        const val QUERY_PARAM_OFFER_ID = "offerId"
        const val QUERY_PARAM_OSE_OFFER_ID = "oseOfferId"
        /**
         * Read only by the two invoice-style mappers, which send it on as AccountID alongside date
         * as createdDate.
         */
        const val QUERY_PARAM_ACC_ID = "accId"
        const val QUERY_PARAM_DATE = "date"
    }
}
