/*
 * Lists every kind of card and detail row, each paired with a sortOrder number.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

enum class SubscriptionsCardsItemType(val sortOrder : Int) {
    ONBOARDING_CARD(0),
    ORDER_CARD(1),
    MOBILE_SUBSCRIPTION(2),
    EXTRA_USAGE_CARD(3),
    INSTALLMENT_CARD(4),
    INSTALLMENTS_CARD(5),
    MOBILE_INTERNET_SUBSCRIPTION(6),
    INTERNET_SUBSCRIPTION(7),
    GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT(8),
    GET_INTERNET_SUBSCRIPTION_PROMPT(9),

    /**
     * sortOrder starts again at 0 from here, so values repeat across the two groups. For example,
     * ORDER_SIM and ORDER_CARD both hold 1.
     */
    SUBSCRIPTION_INFO(0),
    ORDER_SIM(1),
    USAGE_DATA(2),
    USAGE_VOICE_SMS_MMS(3),
    USAGE_ACTIONS(4),
    SUBSCRIPTION_ACTIONS(5),
    SUBSCRIPTION_ACCOUNT(6),
}
