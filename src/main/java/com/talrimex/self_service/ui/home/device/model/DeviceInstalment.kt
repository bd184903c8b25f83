/*
 * Holds a device's instalment counts and answers whether some or all of them are paid.
 */
package com.talrimex.self_service.ui.home.device.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Class which represents mobile device instalment
 */
@Parcelize
class DeviceInstalment(
    val totalPayment: Int,
    val payment: Int,
    val firstAmount: Int,
    val needPayAmount: Int,
    val subscriptionId: String?
) : Parcelable {
    fun hasPaid() = payment != 0
    /**
     * Becomes false once payment reaches totalPayment.
     */
    fun hasUnpaid() = payment < totalPayment
}
