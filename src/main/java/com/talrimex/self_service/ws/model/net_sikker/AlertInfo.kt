/*
 * Describes one email or card alert with its breaches and lets it pass between Android components
 * as a Parcelable. writeToParcel and the parcel constructor must keep the same field order: two
 * strings, two booleans stored as 1 or 0, the masked value, a counted breach list, the alert type
 * name, then issuer and card background, each behind a presence flag. Changing the order or adding
 * a field on only one side makes every later read land on the wrong value.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcel
import android.os.Parcelable

data class AlertInfo(
    val alertId: String,
    val relatedPartyId: String,

    val hasUnreadNotifications: Boolean,

    val isVerified: Boolean,

    val maskedValue: String,

    // Information about compromised email or card
    val breaches: List<BreachInfo>,

    // Type of alert (either email or card)
    val alertType: AlertInfoType,

    val issuer: CardIssuer?,

    val cardBackType: CardBackgroundType?
): Parcelable {
    /**
     * Enums are rebuilt with valueOf on the stored name, so a name that matches no constant throws
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt().let { mutableListOf<BreachInfo>().apply {
            (0 until it).forEach { _ ->
                add(BreachInfo.CREATOR.createFromParcel(parcel))
            }
        } },
        AlertInfoType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) CardIssuer.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) CardBackgroundType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertId)
        parcel.writeString(relatedPartyId)
        parcel.writeInt(if (hasUnreadNotifications) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(maskedValue)
        parcel.writeInt(breaches.size)
        breaches.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(alertType.name)
        // Writes 1 and the name, or only 0, so the reader restores null without reading a string.
        if (issuer != null) {
            parcel.writeInt(1)
            parcel.writeString(issuer.name)
        } else {
            parcel.writeInt(0)
        }

        if (cardBackType != null) {
            parcel.writeInt(1)
            parcel.writeString(cardBackType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertInfo> {
        override fun createFromParcel(parcel: Parcel): AlertInfo {
            return AlertInfo(parcel)
        }

        override fun newArray(size: Int): Array<AlertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
