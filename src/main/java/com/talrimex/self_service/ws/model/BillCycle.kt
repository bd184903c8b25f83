package com.talrimex.self_service.ws.model

import org.threeten.bp.d

/**
 * One billing cycle with an id and its start and end.
 */
data class BillCycle(
	val id: String,
	val startDate: d,
	val endDate: d
)
