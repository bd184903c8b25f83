package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Parcel
import android.os.Parcelable
import com.talrimex.self_service.R

object RiskLevelSortingOption : SortingOption() {

    override val filterLabelStringId: Int
        get() = R.string.id_vagt_asset_details_warning_sorting_by_risk_title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RiskLevelSortingOption> =
        object : Parcelable.Creator<RiskLevelSortingOption> {
            override fun createFromParcel(parcel: Parcel): RiskLevelSortingOption? {
                return if (parcel.readInt() != 0) RiskLevelSortingOption else null
            }

            override fun newArray(size: Int): Array<RiskLevelSortingOption?> {
                return arrayOfNulls(size)
            }
        }
}
