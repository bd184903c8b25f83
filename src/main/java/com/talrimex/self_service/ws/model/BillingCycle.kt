package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

/**
 * The current billing cycle of an account, as returned by getBillingCycle.
 */
data class BillingCycle(
    val currentCycleBeginDate: Instant,
    val currentCycleEndDate: Instant
)
