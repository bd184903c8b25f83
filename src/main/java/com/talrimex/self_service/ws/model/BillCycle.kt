/*
 * Marks one billing cycle's span as ThreeTen Instants, start to end.
 */
package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

data class BillCycle(
	val id: String,
	val startDate: Instant,
	val endDate: Instant
)
