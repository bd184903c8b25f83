/*
 * Builds the ordered card list for one subscription each time OtpCardsMapper's combineLatest
 * emits. Its inputs are the details item, an optional SIM order item, the usage items, the flag
 * and preferences pair, and the customer profile. The details card always comes first, then the
 * SIM order card when present. After that come the usage cards and a single usage actions card.
 * The same mutable list then goes to the view model's actions helper and then its account helper,
 * in that order, and is returned after both.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsInfoItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsOrderSimItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsUsageActionsItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionUsageItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItem
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.PrivateFlag
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import io.reactivex.functions.Function5

class OtpCardsCombiner(
    private val mapper: OtpCardsMapper,
    private val subscription: Subscription
) : Function5<SubscriptionDetailsInfoItem, Optional<SubscriptionDetailsOrderSimItem>, List<SubscriptionUsageItem>, kotlin.Pair<PrivateFlag, GlobalPreferences>, CustomerProfile, List<SubscriptionsCardsItem>> {
    override fun apply(
        subscriptionDetailsItem: SubscriptionDetailsInfoItem,
        orderSim: Optional<SubscriptionDetailsOrderSimItem>,
        subscriptionDataUsageItems: List<SubscriptionUsageItem>,
        flagAndPreferences: Pair<PrivateFlag, GlobalPreferences>,
        userProfile: CustomerProfile
    ): List<SubscriptionsCardsItem> {
        val (flag, preferences) = flagAndPreferences
        val cards = mutableListOf<SubscriptionsCardsItem>().apply {
            add(subscriptionDetailsItem)
            if (orderSim.isPresent) add(orderSim.get())
            // With an empty usage list, neither the usage cards nor the usage actions card are
            // added, so no actions card is left without usage to act on.
            if (subscriptionDataUsageItems.isNotEmpty()) {
                addAll(subscriptionDataUsageItems)
                add(SubscriptionDetailsUsageActionsItem(subscription.identifier))
            }
        }
        mapper.viewModel.addActionsItemIfNeeded(subscription, cards, flag, preferences)
        // A profile whose short info has no name passes an empty string instead of null.
        mapper.viewModel.addAccountItem(subscription, cards, userProfile.shortInfo.name ?: "")
        return cards
    }
}
