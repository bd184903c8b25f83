/*
 * Lists the kinds of rows the subscription usage list can show.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

enum class SubscriptionUsageItemType {
    EXTRA_USAGE, NO_EXTRA_USAGE, USAGE_DETAILS,

    USAGE_DATA, USAGE_VOICE_SMS_MMS
}
