/*
 * Holds one subscription's extra-usage charge data; its generated equality compares all five
 * fields, and SubscriptionExtraUsageItem uses that equality in checkContent.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ws.model.Subscription
import org.threeten.bp.Instant

data class ExtraUsagePresentation(
    val subscription: Subscription,
    val invoiceName: String,
    val totalAmount: Long,
    val expireDate: Instant,
    val listOfCdrInfo: List<Pair<String, Long>>,
)
