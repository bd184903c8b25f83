package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem

/**
 *
 * RecyclerView item for NetSikker help
 *
 * @param helpForNetSikkerPlus Whether the help item is for NetSikker+
 */
class NetSikkerHelpItem(val helpForNetSikkerPlus: Boolean): SafetyCardsItem(SafetyCardsItemType.NetSikkerHelp) {

    /**
     * Content differs only when the help target switches between NetSikker and NetSikker+; other
     * item types never match.
     */
    override fun checkContent(checkable: CheckableItem): Boolean {
        return if (checkable is NetSikkerHelpItem) {
            checkable.helpForNetSikkerPlus == helpForNetSikkerPlus
        } else false
    }
}
