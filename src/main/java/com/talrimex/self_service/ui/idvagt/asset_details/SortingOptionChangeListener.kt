package com.talrimex.self_service.ui.idvagt.asset_details

interface SortingOptionChangeListener {
    fun onNewSortingOption(sortingOption: SortingOption)
}
