/*
 * Holds a CDR query result: call records plus a mutable subscriber id and cycle end.
 */
package com.talrimex.self_service.ws.model

import org.threeten.bp.Instant

class QueryCDRResponse(
    val cdrList: Array<CdrItem>,
    var subscriberId: String,
    var billingCycleEndDate: Instant
)
