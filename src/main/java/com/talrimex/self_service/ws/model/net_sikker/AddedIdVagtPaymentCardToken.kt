/*
 * Wraps a single token string so it can pass between Android components as a Parcelable;
 * writeToParcel stores the string and CREATOR rebuilds it through the parcel constructor.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcel
import android.os.Parcelable

data class AddedIdVagtPaymentCardToken(
    val token: String
): Parcelable {
    /**
     * Throws if the parcel holds null here, because token is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddedIdVagtPaymentCardToken> {
        override fun createFromParcel(parcel: Parcel): AddedIdVagtPaymentCardToken {
            return AddedIdVagtPaymentCardToken(parcel)
        }

        override fun newArray(size: Int): Array<AddedIdVagtPaymentCardToken?> {
            return arrayOfNulls(size)
        }
    }
}
