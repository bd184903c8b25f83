/*
 * Wraps a subscription, its unbilled balance and its invoice name as a card in the subscriptions
 * list. The factory picks the card type from the offer type, and the title is computed once at
 * construction. The checkContent and checkItem pair lets a list diff match rows by subscription
 * identifier and redraw them when the subscription changes. Subscription cards sort by card type,
 * then by status.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.util.formatDSLSubscriptionId
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType

class SubscriptionItem(
    val subscription: Subscription,
    val unbilledBalance: Long,
    type: SubscriptionsCardsItemType,
    val invoiceName: String
) : SubscriptionsCardsItem(type) {
    /**
     * Computed once from the constructor values. DSL offers get the DSL-formatted identifier.
     * Other offers show the formatted identifier when invoiceName is empty and invoiceName as is
     * otherwise.
     */
    val subscriptionTitle =
        when {
            subscription.offer.type?.isDSL() == true -> formatDSLSubscriptionId(subscription.identifier)
            invoiceName.isEmpty() -> formatSubscriptionId(subscription.identifier)
            else -> invoiceName
        }

    companion object {
        fun of(
            subscription: Subscription,
            unbilledBalance: Long,
            invoiceName: String
        ): SubscriptionItem {
            // DSL_MAIN, MBB_MAIN and GSM_MAIN map to internet, mobile internet and mobile cards.
            // Any other type, including null, becomes a mobile card.
            val type = when (subscription.offer.type) {
                SubscriptionType.DSL_MAIN -> SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION
                SubscriptionType.MBB_MAIN -> SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION
                SubscriptionType.GSM_MAIN -> SubscriptionsCardsItemType.MOBILE_SUBSCRIPTION
                else -> SubscriptionsCardsItemType.MOBILE_SUBSCRIPTION
            }
            return SubscriptionItem(subscription, unbilledBalance, type, invoiceName)
        }
    }

    /**
     * Compares only the subscription, so a change to unbilledBalance or invoiceName alone is not
     * seen as changed content.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionItem && checkable.subscription == subscription

    /**
     * The same identifier means the same row even if other fields changed, and checkContent then
     * decides whether it needs redrawing.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionItem && checkable.subscription.identifier == subscription.identifier

    override fun equals(other: Any?): Boolean {
        val otherItem = other as? SubscriptionItem
        return otherItem != null &&
                otherItem.type == type &&
                otherItem.subscription == subscription &&
                otherItem.unbilledBalance == unbilledBalance &&
                otherItem.invoiceName == invoiceName
    }

    /**
     * A negative balance also counts as having one; only exactly zero does not.
     */
    fun hasUnbilledBalance() = unbilledBalance != 0L

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + subscription.hashCode()
        result = 31 * result + unbilledBalance.hashCode()
        result = 31 * result + invoiceName.hashCode()
        result = 31 * result + subscriptionTitle.hashCode()
        return result
    }

    override fun compareTo(other: SubscriptionsCardsItem): Int {
        return if (other is SubscriptionItem) {
            // Orders first by card type and, within one type, by the subscription's simple status.
            compareValuesBy(this, other, { it.type }
                , { it.subscription.simpleStatus })
        } else {
            super.compareTo(other)
        }
    }
}
