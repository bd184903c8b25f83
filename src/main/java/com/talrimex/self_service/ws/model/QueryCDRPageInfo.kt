/*
 * Holds paging settings for a CDR query, all kept as strings, defaulting to page 1.
 */
package com.talrimex.self_service.ws.model

class QueryCDRPageInfo(
    pageSize: String = "2147483647",
    pageFlag: String = "true",
    pageNum: String = "1"
) {
    val pageSize: String = pageSize
    val pageFlag: String = pageFlag
    val pageNum: String = pageNum
}
