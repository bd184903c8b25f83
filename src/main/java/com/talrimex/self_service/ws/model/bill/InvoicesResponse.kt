/*
 * Carries a list of invoices plus id, paging and response fields, which are forwarded to
 * BaseResponse in a different order.
 */
package com.talrimex.self_service.ws.model.bill

import com.talrimex.self_service.ws.model.BaseResponse

class InvoicesResponse(
    val invoices: List<Invoice>,
    id: String,
    responseCode: String,
    responseDescription: String,
    page: Int,
    totalCount: Int
) : BaseResponse(id, page, totalCount, responseCode, responseDescription)
