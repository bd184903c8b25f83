/*
 * Provides the date entry among the sort choices as a stateless singleton that supplies its title
 * string resource and passes through a Parcel as a single int marker, which is restored to the
 * same object.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Parcel
import android.os.Parcelable

import com.talrimex.self_service.R

object DateSortingOption : SortingOption(), Parcelable {
    override val filterLabelStringId: Int
        get() = R.string.id_vagt_asset_details_warning_sorting_by_date_title

    @JvmField
    val CREATOR: Parcelable.Creator<DateSortingOption?> = object : Parcelable.Creator<DateSortingOption?> {
        override fun createFromParcel(parcel: Parcel): DateSortingOption? {
            // A non-zero marker means the instance was written
            return if (parcel.readInt() != 0) DateSortingOption else null
        }

        override fun newArray(size: Int): Array<DateSortingOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant 1 is the marker that createFromParcel checks, and the object has no fields
        // to store.
        parcel.writeInt(1)
    }
}
