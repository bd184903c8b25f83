package com.talrimex.self_service.ui.idvagt.asset_details

interface OnNewItemsListener {
    fun onNewItems(items: List<IdVagtWarningItem>)
}
