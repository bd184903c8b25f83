/*
 * Callback that receives the asset type chosen in the add-asset sheet.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType

interface OnAssetClickedListener {
    fun onAddingAssetTypeSelected(alertInfoType: AlertInfoType)
}
