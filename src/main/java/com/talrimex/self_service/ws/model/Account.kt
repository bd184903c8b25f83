/*
 * Holds one account as Gson reads it from JSON. The accountName, accountStatus and accountType
 * keys are renamed to shorter properties, and their string values are mapped onto the nested
 * enums.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class Account(
	val id: String,

	@SerializedName("accountName")
	val name: String,

	@SerializedName("accountStatus")
	val status: Status,

	@SerializedName("accountType")
	val type: Type,

	val useType: Int,

	val billingCircle: String,

	val billingDay: String,

	val ownerName: String,

	val paymentDate: String,

	val serviceNumber: List<String>
) {
	enum class Status {
		/**
		 * Gson matches these exact strings, not the constant names, when reading status.
		 */
		@SerializedName("Active")
		ACTIVE,
		@SerializedName("Inactive")
		INACTIVE
	}

	enum class Type {
		@SerializedName("subscription")
		SUBSCRIPTION,
		@SerializedName("installment")
		INSTALLMENT
	}
}
