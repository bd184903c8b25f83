/*
 * An extra-usage card item whose content is an optional amount wrapped in CardExtraUsageData.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

data class SubscriptionsCardExtraUsageItem(
    val cardExtraUsageData: CardExtraUsageData?
) : SubscriptionsCardsItem(SubscriptionsCardsItemType.EXTRA_USAGE_CARD) {
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionsCardExtraUsageItem &&
                checkable.cardExtraUsageData == cardExtraUsageData

    /**
     * Any two of these items count as the same row, and a data change, including to or from null,
     * counts only as changed content.
     */
    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is SubscriptionsCardExtraUsageItem

    data class CardExtraUsageData(
        val extraUsage: Long
    )
}
