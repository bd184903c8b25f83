/*
 * Start and end Instants of an invoice billing period.
 */
package com.talrimex.self_service.ws.model.bill

import org.threeten.bp.Instant

data class InvoicePeriod(
    val startDate: Instant,
    val endDate: Instant,
)
