/*
 * Pairs a subscription id with an optional invoice name and turns them into a single label for
 * display.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.data

import com.talrimex.self_service.util.formatSubscriptionId

data class PhoneNumberPresentation(
        val subscriptionId: String,
        val invoiceName: String?
) {
    // `invoiceName` preferred over the formatted `subscriptionId`
    fun format(): String {
        // An empty name counts as missing, just like null: invoiceName = "" returns
        // subscriptionId.formatSubscriptionId(), while "Home" is returned unchanged.
        return if (invoiceName.isNullOrEmpty())
            subscriptionId.formatSubscriptionId()
        else
            invoiceName
    }
}
