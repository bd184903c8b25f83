package com.talrimex.self_service.ui.idvagt.asset_details

interface ShowSortingOptionListener {
    fun showSortingOption()
}
