/*
 * Groups a sequence of billing cycles under one integer id.
 */
package com.talrimex.self_service.ws.model

data class BillCycleHistory(
	val id: Int,
	val billCycles: List<BillCycle>
)
