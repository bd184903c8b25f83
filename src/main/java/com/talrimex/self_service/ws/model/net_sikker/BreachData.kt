/*
 * Describes one breach with its risk, advice and count of affected accounts. Gson fills it from
 * JSON, and it passes between Android components as a Parcelable. The recommendation property
 * reads the JSON key spelled "recomendation", so the annotation must keep that spelling.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class BreachData (
    val description: String,
    val imageUrl: String?,
    @SerializedName("recomendation")
    val recommendation: String,
    val compromisedAccounts: BigInteger?,
    val risk: String,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as BigInteger?,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(recommendation)
        parcel.writeSerializable(compromisedAccounts)
        parcel.writeString(risk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreachData> {
        override fun createFromParcel(parcel: Parcel): BreachData {
            return BreachData(parcel)
        }

        override fun newArray(size: Int): Array<BreachData?> {
            return arrayOfNulls(size)
        }
    }
}
