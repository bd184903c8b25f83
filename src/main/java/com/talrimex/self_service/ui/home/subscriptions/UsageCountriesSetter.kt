/*
 * Combines a usage item with a country list by writing the list into the item and returning that
 * same item.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionUsageItem
import io.reactivex.functions.BiFunction

object UsageCountriesSetter :
        BiFunction<SubscriptionUsageItem, List<String>, SubscriptionUsageItem> {

    override fun apply(usage: SubscriptionUsageItem, countriesList: List<String>): SubscriptionUsageItem {
        // Mutates the item passed in rather than making a copy, so every other holder of this
        // instance sees the new countries too.
        usage.countries = countriesList
        return usage
    }
}
