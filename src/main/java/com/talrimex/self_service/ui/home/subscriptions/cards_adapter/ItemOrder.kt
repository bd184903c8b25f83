/*
 * Says where a card sits in a run of cards: FIRST has a neighbor only below, LAST only above,
 * MIDDLE on both sides and SINGLE on neither.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

enum class ItemOrder {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE;

    fun hasBottomNeighbor(): Boolean {
        return this == MIDDLE || this == FIRST
    }

    fun hasTopNeighbor(): Boolean {
        return this == MIDDLE || this == LAST
    }

    fun isLastOrSingle(): Boolean {
        return this == LAST || this == SINGLE
    }
}
