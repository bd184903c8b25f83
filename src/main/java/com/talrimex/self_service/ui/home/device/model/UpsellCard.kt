/*
 * Carries an upsell offer's optional recurring price and its normal price between Android
 * components as a Parcelable.
 */
package com.talrimex.self_service.ui.home.device.model

import android.os.Parcel
import android.os.Parcelable

data class UpsellCard(
        val recurringPrice: Int?,
        val normalPrice: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 1 flag comes before a present recurringPrice and a lone 0 marks null; CREATOR reads
        // this flag first and normalPrice last, in the same order.
        recurringPrice?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        writeInt(normalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellCard> = object : Parcelable.Creator<UpsellCard> {
            override fun createFromParcel(source: Parcel): UpsellCard = UpsellCard(if (source.readInt() != 0) source.readInt() else null, source.readInt())
            override fun newArray(size: Int): Array<UpsellCard?> = arrayOfNulls(size)
        }
    }
}
