/*
 * Base of all safety card list items. Two items are the same entry when both have an equal type,
 * and their content counts as unchanged unless a subclass overrides checkContent.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

abstract class SafetyCardsItem(val type:SafetyCardsItemType): CheckableItem {
    override fun checkItem(checkable: CheckableItem): Boolean {
        return if (checkable is SafetyCardsItem) {
            checkable.type == type
        } else false
    }

    override fun checkContent(checkable: CheckableItem): Boolean {
        return true
    }
}
