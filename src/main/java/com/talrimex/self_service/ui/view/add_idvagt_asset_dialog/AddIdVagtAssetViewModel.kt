/*
 * Backs the add-asset sheet with its fixed list of asset cards and a cancel action that closes the
 * sheet.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType

class AddIdVagtAssetViewModel : BaseViewModel() {

    /**
     * A new list is built on each read; the adapter reads it once when it is created.
     */
    val assets: List<IdVagtAsset>
        get() = listOf(
            IdVagtAsset(AlertInfoType.EMAIL, R.drawable.ic_add_idvagt_asset_type_email),
            IdVagtAsset(AlertInfoType.CARD, R.drawable.ic_add_idvagt_asset_type_payment_card)
        )

    fun onCancelClicked() {
        // AddIdVagtAssetDialog.CloseDialogEvent dismisses the dialog when it is handled.
        postViewModelEvent(AddIdVagtAssetDialog.CloseDialogEvent())
    }

}
