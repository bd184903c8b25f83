/*
 * Base for usage rows backed by a summary; countries is mutable so it can be filled in after
 * creation.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.ws.model.FreeResourceUsageSummary

abstract class SubscriptionUsageWithSummary(
    type: SubscriptionUsageItemType,
    val summary: FreeResourceUsageSummary,
    var countries: List<String>
) : SubscriptionUsageItem(type)
