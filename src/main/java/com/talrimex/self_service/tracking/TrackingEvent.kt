/*
 * Enumerates trackable events, pairing each constant with a fixed free-text title. The constant
 * identifies the event in code and title supplies its wording, so the two can differ:
 * ENABLE_PUSH_NOTIFICATION reads "Soft ask settings popup accepted".
 */
package com.talrimex.self_service.tracking

/**
 * Titles mix capitalisation and phrasing exactly as written, so any code matching on title must
 * compare the exact string. valueOf and name work from the constant identifiers instead.
 */
enum class TrackingEvent(val title: String) {
    ERROR_DIALOG_EVENT_FIRED("error dialog event fired"),
    ERROR_POPUP_EVENT_FIRED("error popup event fired"),
    INFO_DIALOG_EVENT_FIRED("info dialog event fired"),
    INFO_POPUP_EVENT_FIRED("info popup event fired"),
    WEBVIEW_OPEN_SUCCESS("webview opened successfully"),
    WEBVIEW_NOT_AVAILABLE("web page not available event fired"),
    NO_INTERNET_CONNECTION("no internet connection"),
    /**
     * The push-notification pair is worded as the soft ask popup being accepted or cancelled, not
     * as enabling or ignoring push.
     */
    ENABLE_PUSH_NOTIFICATION("Soft ask settings popup accepted"),
    IGNORE_PUSH_NOTIFICATION("Soft ask settings popup canceled"),
    PERMISSION_GIVEN("Permission given"),
    PERMISSION_CANCELLED("Permission cancelled"),
    PRELOAD_START("preload start"),
    PRELOAD_FINISH("preload finish"),
    PROFILE_EMAIL_EDITED("profile email edited"),
    PROFILE_PHONE_EDITED("profile phone edited"),
    REFERRAL_DYNAMIC_LINK("referral dynamic link"),
    TARGET_CARD_CLICKED("Target card was clicked"),
    USER_FAILED_TO_LOGIN("user failed to login"),
    USER_LOGIN_INITIALIZED("user login initialized"),
    USER_SUCCESSFULLY_LOGGED_IN("user successfully logged in"),
    USER_TOUCH_ID_LOGIN_ACCEPTED("user touch id login accepted"),
    RATE_APP_DIALOG_OPENED("rating dialog opened"),
    RATE_APP_DIALOG_YES("rating dialog clicked YES"),
    RATE_APP_DIALOG_NO("rating dialog clicked NO"),
    RATE_APP_DIALOG_CANCEL("rating dialog closed"),
    SUSPEND_BUTTON_CLICKED("Suspend button clicked"),
    RESUME_BUTTON_CLICKED("Resume button clicked"),
    CHANGE_INVOICE_NAME_OPENED("change invoice name opened"),
    BIOMETRICS_STATE("Biometrics State"),
    BIOMETRIC_FAILED("Biometric failed"),
    E_MAIL_SUCCESSFULLY_ADDED("E-mail successfully added"),
    E_MAIL_SUCCESSFULLY_DELETED("E-mail successfully deleted"),
    BREACH_WARNING_MARKED_AS_READ("Breach warning marked as read"),
    BREACH_WARNING_HAS_SEEN("Breach warning has seen"),
    SUBSCRIPTIONS_TAB_WAS_TAPPED("subscriptions tab was tapped"),
    SAFETY_TAB_WAS_TAPPED("safety tab was tapped"),
    DEVICES_TAB_WAS_TAPPED("devices tab was tapped"),
    /**
     * Despite TAB in its name, this constant's title reports a device card tap, which sets it
     * apart from DEVICES_TAB_WAS_TAPPED.
     */
    DEVICE_TAB_WAS_TAPPED("device card was tapped"),
    SERVICE_TAB_WAS_TAPPED("service tab was tapped"),
    NEWS_TAB_WAS_TAPPED("news tab was tapped"),
    ENABLE_NOTIFICATIONS_BUTTON_TAPPED("enable notifications button tapped"),
    CONNECTED_SUBSCRIPTION_WAS_TAPPED("connected subscription was tapped"),
    PAYMENT_CARD_SUCCESSFULLY_ADDED("Payment card added"),
    PAYMENT_CARD_SUCCESSFULLY_DELETED("Payment card deleted"),
    PAYMENT_CARD_BREACH_READ("Payment card breach read"),
    PAYMENT_CARD_BREACH_SEEN("Payment card breach seen"),
    /**
     * The four NetSikker Plus upsell entries split by outcome: read more, zero breaches, one or
     * more breaches, and no attempts available.
     */
    NETSIKKER_PLUS_UPSELL_READ_MORE("NetSikker Plus Upsell ReadMore"),
    NETSIKKER_PLUS_UPSELL_ZERO_BREACHES("NetSikker Plus Upsell zero breaches"),
    NETSIKKER_PLUS_UPSELL_ONE_PLUS_BREACHES("NetSikker Plus Upsell 1+ breaches"),
    NETSIKKER_PLUS_UPSELL_NO_ATTEMPTS_AVAILABLE("NetSikker Plus Upsell no attempts available"),
    /**
     * Renaming a constant changes its name() and valueOf key but leaves its title unchanged, so
     * references must use the identifiers exactly as declared.
     */
    SIKKER_SURF_SETTINGS_BUTTON_WAS_TAPED("sikker surf settings button was tapped"),
    SIKKER_SURF_WARRING_IS_SHOWN("sikker surf warning message is shown"),
    HANDLED_RETURN_URL_FOR_LOGIN("Handled return url for login")
}
