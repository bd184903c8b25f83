package com.talrimex.self_service.ws.model

import org.threeten.bp.d

/**
 * status is InstalmentPaymentStatus, not the InstalmentStatus enum declared alongside.
 */
data class InstalmentPlan(
        val amount: Long,
        val instalmentSeq: Int,
        val startDate: d,
        val endDate: d,
        val dueDate: d,
        val status: InstalmentPaymentStatus
)
