/*
 * Holds a device's subscription details and passes them between Android components as a
 * Parcelable. The usage fields start null and are filled in later. writeToParcel and CREATOR must
 * handle fields in the same order, and each nullable value is preceded by an int flag that says
 * whether it is present.
 */
package com.talrimex.self_service.ui.home.device.model

import android.os.Parcel
import android.os.Parcelable
import com.talrimex.self_service.ws.model.subscription.Rights

data class DeviceSubscription(
    var title: String,
    val subTitle: String,
    val subscriberId: String,
    val accountId: String,
    val rights: Rights,
    var isUnlimited: Boolean? = null,
    var amount: Long? = null,
    var usage: Long? = null
) : Parcelable {

    /**
     * True only when all three usage values are non-null; if any one is missing, the subscription
     * counts as not loaded.
     */
    inline fun isSubscriptionLoaded(): Boolean
        = isUnlimited != null && amount != null && usage != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSubscription> = object : Parcelable.Creator<DeviceSubscription> {
            // Reads Rights back by its name and reads the presence flag before each nullable
            // value.
            override fun createFromParcel(source: Parcel): DeviceSubscription = DeviceSubscription(source.readString(), source.readString(), source.readString(), source.readString(), Rights.valueOf(source.readString()), if (source.readInt() != 0) source.readInt() != 0 else null, if (source.readInt() != 0) source.readLong() else null, if (source.readInt() != 0) source.readLong() else null)
            override fun newArray(size: Int): Array<DeviceSubscription?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeString(title)
        writeString(subTitle)
        writeString(subscriberId)
        writeString(accountId)

        writeString(rights.name)

        // A null value writes only 0, while a present one writes 1 and then the value, so true
        // becomes 1, 1 and false becomes 1, 0.
        isUnlimited?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)

        amount?.let {writeInt(1); writeLong(it) } ?: writeInt(0)
        usage?.let {writeInt(1); writeLong(it) } ?: writeInt(0)
    }
}
