/*
 * Carries one breach record between Android components through a Parcel. A Parcel keeps no field
 * names, so writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class BreachInfo(
    val breachId                : String,
    val breachAt                : Instant,
    val isRead                  : Boolean,
    val leakType                : LeakType,
    val sourceTitle             : String,
    val severity                : Int,
    val riskLevel               : RiskLevel,
    val breachData              : BreachData?,
    val hrefForLoadBreachData   : String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BreachInfo> {
        override fun createFromParcel(parcel: Parcel): BreachInfo {
            return BreachInfo(
                parcel.readString()!!,
                parcel.readSerializable() as Instant,
                parcel.readInt() != 0,
                LeakType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                RiskLevel.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) {
                    // Reached only when the writer stored the marker 1, so the nested BreachData
                    // is read from the same position it was written to.
                    BreachData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BreachInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(breachId)
        parcel.writeSerializable(breachAt)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt((if (isRead) 1 else 0))
        // Enums travel as their names, so valueOf on the reading side throws for a name that
        // matches no constant.
        parcel.writeString(leakType.name)
        parcel.writeString(sourceTitle)
        parcel.writeInt(severity)
        parcel.writeString(riskLevel.name)
        if (breachData != null) {
            parcel.writeInt(1)
            breachData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Written last and read last, and readString gives back null for a null href.
        parcel.writeString(hrefForLoadBreachData)
    }
}
