/*
 * Expandable card model: one header card plus child rows, each pairing a card with an optional
 * string.
 */
package com.talrimex.self_service.ws.model

data class ExpandableSubscriptionItem(
    val expandableCardData: CardData,
    val items: List<Pair<CardData, String?>>
) {
    companion object {
        val EMPTY = ExpandableSubscriptionItem(CardData.EMPTY, listOf())

        /**
         * Wraps each first string in a CardData and keeps the second value unchanged, so ("Data",
         * null) becomes (CardData("Data"), null).
         */
        fun singleLineItems(
            expandableCardData: CardData,
            items: List<Pair<String, String?>>
        ): ExpandableSubscriptionItem {
            return ExpandableSubscriptionItem(
                expandableCardData,
                items.map { CardData(it.first) to it.second }
            )
        }
    }
}
