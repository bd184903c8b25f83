/*
 * Reply model holding a single boolean status for a network report.
 */
package com.talrimex.self_service.ws.model.report

data class NetworkReportResponse(
    val status: Boolean
)
