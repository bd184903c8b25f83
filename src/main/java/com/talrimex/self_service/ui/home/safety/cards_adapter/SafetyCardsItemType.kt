/*
 * The kinds of safety card items; SafetyCardsItem.checkItem matches items by this value.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

enum class SafetyCardsItemType {
    NetSikker,
    NetSikkerEntry,
    NetSikkerHelp,
    NetSikkerPlusIdVagt
}
