/*
 * Returns the invoice name from an invoice name response unchanged.
 */
package com.talrimex.self_service.ws.mappers

import com.talrimex.self_service.ws.dto.GetInvoiceNameResponse

class InvoiceNameMapper : Mapper<GetInvoiceNameResponse, String> {

    override fun map(mappingObject: GetInvoiceNameResponse): String {
        return mappingObject.invoiceName
    }
}
