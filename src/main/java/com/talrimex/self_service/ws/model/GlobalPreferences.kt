/*
 * Holds feature switches, an invoice period and a review value, with EMPTY as a fallback.
 */
package com.talrimex.self_service.ws.model

data class GlobalPreferences(
		val roamingIsEnabled: Boolean,
		val periodForInvoicesInYears: Int = 4,
		val b2bExtraDataEnabled: Boolean,
		val suspendResumeIsEnabled: Boolean,
		val netSikkerIsEnabled: Boolean,
		val netSikkerPlusIsEnabled: Boolean,
		val idVagtIsEnabled: Boolean,
		val sikkerSurfIsEnabled: Boolean,
		val review: Review
) {
	companion object {
		/**
		 * Every switch is off; roamingIsEnabled is set positionally and periodForInvoicesInYears
		 * keeps its default of 4.
		 */
		val EMPTY = GlobalPreferences(
			false,
			b2bExtraDataEnabled = false,
			suspendResumeIsEnabled = false,
			netSikkerIsEnabled = false,
			netSikkerPlusIsEnabled = false,
			idVagtIsEnabled = false,
			sikkerSurfIsEnabled = false,
			review = Review(ReviewFlags(false, "1.0.0"))
		)
	}
}
