/*
 * Immutable value holding one instalment's amount, sequence number, start, end and due instants,
 * and payment status.
 */
package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

data class InstalmentPlan(
        val amount: Long,
        val instalmentSeq: Int,
        val startDate: Instant,
        val endDate: Instant,
        val dueDate: Instant,
        val status: InstalmentPaymentStatus
)
