/*
 * Carries the optional count of active instalments for the installments summary card.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

data class SubscriptionsCardInstallmentsItem(val activeInstalments: Int?) :
    SubscriptionsCardsItem(SubscriptionsCardsItemType.INSTALLMENTS_CARD) {

    override fun checkItem(checkable: CheckableItem): Boolean = checkable is SubscriptionsCardInstallmentsItem
    /**
     * Any two such items count as the same item; content matches only when the counts are equal,
     * two nulls included.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionsCardInstallmentsItem && checkable.activeInstalments == activeInstalments
}
