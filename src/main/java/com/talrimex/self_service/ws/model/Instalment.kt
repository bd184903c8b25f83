/*
 * Describes an instalment with its devices and plans; Gson maps renamed JSON keys, and compareTo
 * lets lists sort by status before date.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class Instalment(
	@SerializedName("instalId")
	val id: String,
	val accountId: String,
	@SerializedName("instalDate")
	val date: Instant,
	val handInEligibleDate: Instant?,
	val serviceNumber: String,
	val isSwitchEligible: Boolean,
	val status: InstalmentStatus,
	val switchState: SwitchState,
	@SerializedName("device")
	val devices: List<InstalmentDevice>,
	val subscriptionId: String,
	val plans: List<InstalmentPlan>
) : Comparable<Instalment> {
	// Orders by status sorting first, then by date
	override fun compareTo(other: Instalment): Int {
		// When status sorting ties, dates decide, so the earlier Instant comes first.
		val statusSort = status.sorting.compareTo(other.status.sorting)
		return if (statusSort == 0) date.compareTo(other.date) else statusSort
	}
}
