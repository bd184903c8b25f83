/*
 * Converts between the web-service model InvoiceNameResponse and the DTO GetInvoiceNameResponse by
 * copying invoiceName in each direction.
 */
package com.talrimex.self_service.data.rx_coroutines_data_sync.mappers

import com.talrimex.self_service.ws.dto.GetInvoiceNameResponse
import com.talrimex.self_service.ws.model.InvoiceNameResponse

class InvoiceNameResponseMapper : Mapper<InvoiceNameResponse, GetInvoiceNameResponse> {
    /**
     * Copies only the single invoiceName value as is, so both directions carry exactly the same
     * name.
     */
    override fun mapToNewClass(oldClass: InvoiceNameResponse): GetInvoiceNameResponse {
        return GetInvoiceNameResponse(
            invoiceName = oldClass.invoiceName
        )
    }

    override fun mapToOld(newClass: GetInvoiceNameResponse): InvoiceNameResponse {
        return InvoiceNameResponse(
            invoiceName = newClass.invoiceName
        )
    }
}
