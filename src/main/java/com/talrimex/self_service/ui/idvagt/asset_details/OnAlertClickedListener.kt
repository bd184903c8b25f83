package com.talrimex.self_service.ui.idvagt.asset_details

interface OnAlertClickedListener {
    fun onIdVagtWarningItemClick(warning: IdVagtWarningItem)
}
