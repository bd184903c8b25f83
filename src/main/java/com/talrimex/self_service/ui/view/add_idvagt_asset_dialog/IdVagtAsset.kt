/*
 * Pairs an asset type with its icon resource and derives the card's title string from the type.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import com.talrimex.self_service.R
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType

data class IdVagtAsset(val assetType: AlertInfoType, val resIcon: Int) {
    val title: Int
        get() =
            when(assetType) {
                AlertInfoType.EMAIL -> R.string.dialog_add_idvagt_asset_type_email
                AlertInfoType.CARD -> R.string.dialog_add_idvagt_asset_type_payment_card
            }
}
