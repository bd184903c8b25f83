/*
 * Holds one card's data and its subscription as a NetSikkerEntry list item. Its content matches
 * only another NetSikkerEntryItem whose cardData and subscription are both equal.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.CardData
import com.talrimex.self_service.ws.model.Subscription

class NetSikkerEntryItem(val cardData: CardData, val subscription: Subscription): SafetyCardsItem(SafetyCardsItemType.NetSikkerEntry) {

    override fun checkContent(checkable: CheckableItem): Boolean {
        return if (checkable is NetSikkerEntryItem) {
            checkable.cardData == cardData && checkable.subscription == subscription
        } else false
    }
}
