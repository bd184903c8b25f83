/*
 * A two-state status bar visibility that can travel in a Parcel: it writes its constant name and
 * reads it back with valueOf.
 */
package com.talrimex.self_service.ui.utils

import android.os.Parcel
import android.os.Parcelable

enum class StatusBarVisibility : Parcelable {
    VISIBLE,
    INVISIBLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<StatusBarVisibility> {
        override fun createFromParcel(parcel: Parcel): StatusBarVisibility {
            // A null or unknown name throws here instead of falling back to a default, so constant
            // names must match between writer and reader.
            return StatusBarVisibility.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StatusBarVisibility?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusBarVisibility> = Creator()
    }
}
