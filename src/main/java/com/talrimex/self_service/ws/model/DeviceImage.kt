/*
 * Image reference that can be passed between Android components as a Parcelable, with an Empty
 * placeholder.
 */
package com.talrimex.self_service.ws.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceImage(val id: String, val url: String) : Parcelable {
    /**
     * Empty also covers any URL containing "-1", so the Empty instance with url "" counts as
     * empty.
     */
    fun isEmpty(): Boolean = url.isEmpty() || url.contains("-1")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceImage> = object : Parcelable.Creator<DeviceImage> {
            override fun createFromParcel(parcel: Parcel): DeviceImage {
                // Fields are read back in the same order writeToParcel writes them, id then url. A
                // null string read from the parcel throws here.
                return DeviceImage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeviceImage?> {
                return arrayOfNulls(size)
            }
        }
        val Empty = DeviceImage("", "")
    }
}
