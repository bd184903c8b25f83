package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Parcelable
import androidx.annotation.StringRes

sealed class SortingOption  : Parcelable {

    @get:StringRes
    abstract val filterLabelStringId: Int

}
