/*
 * Holds one breach warning as a parcelable value built from an alert and one of its breaches. For
 * CheckableItem it offers two tests: one for identity, which compares breachId alone, and one for
 * content, which uses full data-class equality.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.os.Parcelable

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.BreachData
import com.talrimex.self_service.ws.model.net_sikker.LeakType
import com.talrimex.self_service.ws.model.net_sikker.RiskLevel

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.Instant

@Parcelize
data class IdVagtWarningItem(
    val breachId: String,
    val severity: Int,
    val riskLevel: RiskLevel,
    val date: Instant,
    val leakType: LeakType,
    val breachData: BreachData?,
    val sourceTitle: String,
    val maskedValue: String,
    val isRead: Boolean,
    val type: AlertInfoType,
) : Parcelable, CheckableItem {
    /**
     * Data-class equality covers all ten properties, so two items with the same breachId fail this
     * check once breachData or isRead changes.
     */
    override fun checkContent(checkable: CheckableItem) = checkable is IdVagtWarningItem && this == checkable

    /**
     * Two warning items count as the same item when their breachId matches.
     */
    override fun checkItem(checkable: CheckableItem) = checkable is IdVagtWarningItem && breachId == checkable.breachId
}
