/*
 * Parcelable pair holding a Serializable first value and a Parcelable second value, either of
 * which may be null. writeToParcel writes first and then second, and the Parcel constructor must
 * read them back in that same order. CREATOR rebuilds pairs without knowing the original type
 * arguments, so instances come back as ParcelablePair<*, *>.
 */
package com.talrimex.self_service.util

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ParcelablePair<O1 : Serializable?, O2 : Parcelable?>(
    val first: O1?,
    val second: O2?
) :
    Parcelable {
    /**
     * The cast to O1 is unchecked, and ParcelablePair's class loader is used to resolve the second
     * value's class.
     */
    constructor(reader: Parcel) : this(
        reader.readSerializable() as O1,
        reader.readParcelable(ParcelablePair::class.java.classLoader)
    )

    override fun toString(): String {
        return "ParcelablePair{" +
                "first=" + first +
                ", second=" + second +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(first)
        dest.writeParcelable(second, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair<*, *>> =
            object : Parcelable.Creator<ParcelablePair<*, *>> {
                override fun createFromParcel(reader: Parcel): ParcelablePair<*, *> {
                    return ParcelablePair<Serializable, Parcelable>(reader)
                }

                override fun newArray(size: Int): Array<ParcelablePair<*, *>?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
