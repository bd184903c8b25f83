/*
 * Hands back the given card list itself, unchanged, so an RxJava mapping step can pass it straight
 * through.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItem
import io.reactivex.functions.Function

object CardsIdentity : Function<List<SubscriptionsCardsItem>, List<SubscriptionsCardsItem>> {
    override fun apply(it: List<SubscriptionsCardsItem>): List<SubscriptionsCardsItem> = it
}
