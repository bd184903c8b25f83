/*
 * A NetSikker list item holding a count of covered subscriptions and nested items. Its content
 * matches only when the count is equal and the child lists are equal element by element.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

class NetSikkerItem(val subscriptionsCovered: Int, val childItems:List<SafetyCardsItem>): SafetyCardsItem(SafetyCardsItemType.NetSikker) {
    override fun checkContent(checkable: CheckableItem): Boolean {
        return if (checkable is NetSikkerItem) {
            checkable.subscriptionsCovered == subscriptionsCovered && checkable.childItems == childItems
        } else false
    }
}
