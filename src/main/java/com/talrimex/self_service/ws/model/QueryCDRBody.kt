/*
 * Pairs paging and business filters for a CDR query, with paging defaulted.
 */
package com.talrimex.self_service.ws.model

class QueryCDRBody(
    pageInfo: QueryCDRPageInfo = QueryCDRPageInfo(),
    businessInfo: QueryCDRBusinessInfo
) {
    val pageInfo: QueryCDRPageInfo = pageInfo
    val businessInfo: QueryCDRBusinessInfo = businessInfo
}
