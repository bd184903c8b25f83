/*
 * Models four status outcomes as a Parcelable sealed hierarchy, so instances can be passed in
 * Android bundles. Three variants carry email address and payment card counts, and NoAlerts
 * carries none.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class NetSikkerStatus : Parcelable {

    @Parcelize
    class AllSafe(
        val emailsAddressesCount: Int,
        val paymentCardsCount: Int
    ) : NetSikkerStatus()

    @Parcelize
    class HasBreach(
        val emailsAddressesCount: Int,
        val paymentCardsCount: Int
    ) : NetSikkerStatus()

    @Parcelize
    class NotVerifiedYet(
        val emailsAddressesCount: Int,
        val paymentCardsCount: Int
    ) : NetSikkerStatus()

    /**
     * Since it has no fields and is not a data class, two instances are equal only if they are the
     * same object.
     */
    @Parcelize
    class NoAlerts : NetSikkerStatus()

}
