package com.talrimex.self_service.ui.home.safety.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo

/**
 *
 * RecyclerView item for IdVagt in NetSikker+
 *
 * @param idVagtInfo The IdVagt information, may be null
 * @param idVagtIsEnabled Whether IdVagt is enabled
 * @param isLoading Whether the item is in loading state
 */
class NetSikkerPlusIdVagtItem(val idVagtInfo: IdVagtInfo?,val idVagtIsEnabled: Boolean, val isLoading:Boolean): SafetyCardsItem(SafetyCardsItemType.NetSikkerPlusIdVagt) {

    /**
     * Content equality covers idVagtInfo and the enabled flag; isLoading does not take part in the
     * comparison.
     */
    override fun checkContent(checkable: CheckableItem): Boolean {
        return if (checkable is NetSikkerPlusIdVagtItem) {
            checkable.idVagtInfo == idVagtInfo && checkable.idVagtIsEnabled == idVagtIsEnabled
        }else false
    }
}
