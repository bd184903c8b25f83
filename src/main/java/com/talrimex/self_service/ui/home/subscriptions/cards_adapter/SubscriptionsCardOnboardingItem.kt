/*
 * Marks the onboarding card, which holds no data, so any two onboarding items match both as items
 * and in content.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

class SubscriptionsCardOnboardingItem : SubscriptionsCardsItem(SubscriptionsCardsItemType.ONBOARDING_CARD) {

    override fun checkItem(checkable: CheckableItem): Boolean = checkable is SubscriptionsCardOnboardingItem
    override fun checkContent(checkable: CheckableItem): Boolean = checkable is SubscriptionsCardOnboardingItem
}
