/*
 * Maps a dynamic link to an in-app destination by substring match. Each route lists path
 * fragments. getEnum scans the routes in declaration order and returns the first one whose
 * fragment appears anywhere in the link, so entry order decides the winner when fragments overlap
 * or repeat. A non-empty link that matches nothing falls back to WEB_VIEW.
 */
package com.talrimex.self_service.ui.utils

/** Item that holds destinations for dynamic links landing pages in app */
enum class DynamicLinkRoute(val destinations: List<String>) {
    /**
     * Fragments are matched with contains, not as prefixes or whole paths, so a fragment also
     * matches links with extra segments or query text around it.
     */
    WEB_VIEW_TIMELINE(listOf("/my-telenor/timeline/")),
    WEB_VIEW_ACCOUNT_DETAILS(listOf("/mit-telenor/regning/kontodetaljer/")),
    WEB_VIEW_BILL_DETAILS_HTML(listOf("mit-telenor/regning/faktura/din-regning/")),
    WEB_VIEW_UNBILLED_USAGE_DETAILS(listOf("/mit-telenor/abonnement/forbrug/")),
    WEB_VIEW_ORDER_ADDONS(listOf("/mit-telenor/abonnement/detaljer/mobil/")),
    WEB_VIEW_MAKE_PAYMENT(listOf("/my-telenor/billing/regninger/payment/", "/mit-telenor/regning/faktura/betaling/")),
    WEB_VIEW_TOP_UP_DATA_PAGE(listOf("/my-telenor/subscriptions/details/mobile/topup-data/")),
    WEB_VIEW_DETAILS_ROAMING(listOf("/my-telenor/subscriptions/details/roaming/")),
    WEB_VIEW_CHANGE_INSURANCE(listOf("/my-telenor/subscriptions/details/insurance/change-insurance/")),
    WEB_VIEW_INSTALLMENT_DETAILS(listOf("/mit-telenor/smartaftale/")),
    WEB_VIEW_CHANGE_SUBSCRIPTION(listOf("/my-telenor/subscriptions/details/mobile/skift-abonnement/")),
    WEB_VIEW_CHANGE_USER(listOf("/mit-telenor/abonnement/detaljer/mobil/skift-bruger/")),
    WEB_VIEW_TELENOR_ACCOUNT(listOf("/my-telenor/billing/account-details/")),
    WEB_VIEW_SUBSCRIPTION_MOBILE_ADDONS(listOf("/mit-telenor/abonnement/detaljer/mobil-add-ons/")),
    WEB_VIEW_INSURANCE_DETAILS(listOf("/mit-telenor/abonnement/detaljer/forsikring/")),
    WEB_VIEW_NETSIKKER_DETAILS(listOf("/my-telenor/subscriptions/details/virtual2/", "/mit-telenor/abonnement/detaljer/security/")),
    WEB_VIEW_ORDER_DETAILS(listOf("/mit-telenor/ordrer/order-details/", "/my-telenor/orders/order-details/")),
    SUBSCRIPTION(listOf("/my-telenor/subscriptions/details/mobile/", "/mit-telenor/abonnement/detaljer/mobil/")),
    USAGE(listOf("/my-telenor/subscriptions/usage/", "/mit-telenor/abonnement/forbrug/")),
    INVOICE(listOf("/my-telenor/billing/regninger/details/", "/mit-telenor/regning/faktura/din-regning/")),
    /**
     * Broad fragments like these apply only to links no earlier entry matched. For example, a link
     * containing /my-telenor/billing/regninger/payment/ resolves to WEB_VIEW_MAKE_PAYMENT, even
     * though it also contains /my-telenor/billing/.
     */
    BILLS(listOf("/my-telenor/billing/", "/mit-telenor/regning/", "/bills")),
    ON_BOARDING(listOf("/onboarding/", "/my-telenor/onboarding/", "/onboarding")),
    HOME_SUBSCRIPTIONS(listOf("/my-telenor/home/subscriptions/", "/home-subscriptions")),
    HOME_DEVICES(listOf("/my-telenor/home/devices/", "/home-devices")),
    HOME_SAFETY(listOf("/my-telenor/home/safety/", "/home-safety")),
    NETSIKKER_PLUS_HUB(listOf("/my-telenor/nsPlusHub/", "/nsPlusHub")),
    NETSIKKER_HELP(listOf("/my-telenor/netSikker/", "/netSikkerHelp")),
    MESSAGES_SERVICE(listOf("/my-telenor/messages/service/", "/messages-service")),
    MESSAGES_NEWS(listOf("/my-telenor/messages/news/", "/messages-news")),
    PRIVACY_OVERVIEW(listOf("/my-telenor/privacy/", "/privacy")),
    /**
     * With an empty list, any() is always false, so the scan never picks this entry and it is
     * reached only as the fallback.
     */
    WEB_VIEW(emptyList());

    companion object {
        /** Returns the first route with a destination contained in the link, [WEB_VIEW] if none, null for an empty link */
        @JvmStatic
        fun getEnum(dynamicLink: String?): DynamicLinkRoute? {
            // Null and empty links both give null. A whitespace-only link is not empty, so it ends
            // as WEB_VIEW.
            return if (dynamicLink.isNullOrEmpty()) {
                null
            } else {
                // values() follows declaration order, and firstOrNull stops at the first route
                // with a matching fragment.
                values().firstOrNull { item ->
                    item.destinations.any { destination -> dynamicLink.contains(destination) }
                } ?: WEB_VIEW
            }
        }
    }
}
