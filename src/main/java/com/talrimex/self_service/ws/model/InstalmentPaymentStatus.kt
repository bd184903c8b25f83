/*
 * Payment states for an instalment; Gson maps each capitalised JSON word to its constant.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

enum class InstalmentPaymentStatus {
	@SerializedName("Paid")	PAID,
	@SerializedName("Unpaid") UNPAID,
	@SerializedName("Overdue") OVERDUE,
	@SerializedName("Due") DUE
}
