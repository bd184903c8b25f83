/*
 * Enumerates app screens and dialogs as constants, each carrying a title string. Constants are
 * grouped by area, and a constant's title need not echo its identifier.
 */
package com.talrimex.self_service.tracking

/**
 * Only title is exposed as text. Ordinals follow declaration order, so inserting a constant
 * mid-list shifts the ordinal of every entry after it.
 */
enum class TrackingView(val title: String) {
    //Login flow
    LOGIN_SCREEN("Login screen"),
    LOGIN_PROFILE("Profile login"),
    /**
     * Titled "Use Touch ID" even though the constant says fingerprint.
     */
    LOGIN_FINGERPRINT("Use Touch ID"),
    LOGIN_PRIMARY_SUBSCRIPTION("Choose primary subscription"),

    FRONTPAGE("Frontpage"),

    SUBSCRIPTION_DETAILS("Subscription detail"),
    SUBSCRIPTION_OVERVIEW_RESTRICTED("Restricted subscriptions overview"),
    SUBSCRIPTION_OVERVIEW_EMPTY("Empty subscriptions overview"),
    SUBSCRIPTION_OVERVIEW("Subscriptions overview"),
    SUBSCRIPTION_USAGE("Subscription usage"),
    ORDERS("Orders"),
    /**
     * The data top-up pair is titled as generic product-detail and confirm-order screens, so
     * neither title mentions data.
     */
    DATA_TOP_UP("Product detail"),
    CONFIRM_DATA_TOP_UP("Confirm my order"),

    BILLS_OVERVIEW_RESTRICTED("Restricted bills overview"),
    BILLS_OVERVIEW_EMPTY("Empty bills overview"),
    BILL_OVERVIEW("Bill overview"),
    BILL_DETAILS("Bill detail"),

    INSTALLMENT_OVERVIEW("Installment overview"),
    INSTALLMENT_DETAILS("Installment Details"),

    UNBILLED_USAGE("Unbilled usage"),

    SETTINGS_MENU("Settings menu"),
    SETTINGS_PROFILE("Profile Settings"),
    SETTINGS_APP("App settings"),
    SETTINGS_PRIVACY("Privacy settings"),
    SETTINGS_LOGOUT("Settings logout"),

    SMS_LOGIN("SMS login"),
    SMS_LOGIN_PASSWORD("SMS login password"),
    EDIT_EMAIL("Edit email"),
    EDIT_PHONE("Edit phone"),
    EDIT_PRIMARY_SUBSCRIPTION("Edit primary subscription"),

    PERMISSION_CONSENT("Permission consent"),
    NET_SIKKER_MODAL("NetSikker Onboarding"),
    ID_GUARD_MODAL("Id Guard Onboarding"),
    SIKKER_SURF_ONBOARDING("SikkerSurf Onboarding"),

    //Network flow
    NETWORK_MENU("Network menu"),
    NETWORK_OBSTRUCTION_INFO("Network obstruction info"),
    NETWORK_COVERAGE_MAP("Network coverage map"),
    NETWORK_REPORT("Network report"),
    NETWORK_DATE_PICKER("Network date picker"),
    NETWORK_LOCATION_PICKER("Network location picker"),
    NETWORK_PHONE_PICKER("Network phone picker"),
    NETWORK_REPORT_SUCCESS("Network report success"),

    //Dialogs
    SHOW_SOFT_ASK_PUSH_DIALOGUE("temporary key ShowSoftAskDialogue"),
    RATE_APP_DIALOG("Rate app dialog"),
    CHANGE_INVOICE_NAME_DIALOG("Change invoice name dialog"),

    ORDER_DETAIL("Order detail"),
    NETSIKKER_PLUS_HUB("NetSikker Plus Hub"),
    NETSIKKER_HUB("NetSikker Hub"),
    ID_GUARD("ID Guard"),
    /**
     * Its title matches TrackingEvent.NETSIKKER_PLUS_UPSELL_READ_MORE word for word, so only the
     * enum type separates this screen from that event.
     */
    NS_PLUS_UPSELL_READ_MORE("NetSikker Plus Upsell ReadMore"),
    PRIVACY("Privacy"),

    /**
     * The trailing comma before the closing brace is valid Kotlin and lets entries be appended
     * without touching this line.
     */
    SIKKER_SURF_VISIT_PAGE("SikkerSurf Main"),
}
