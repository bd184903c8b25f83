/*
 * Extracts the invoice name from its response, with the same logic as InvoiceNameMapper.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.InvoiceNameResponse
import io.reactivex.functions.Function

internal object InvoiceNameMapperAlt : Function<InvoiceNameResponse, String> {
    override fun apply(it: InvoiceNameResponse) = it.invoiceName

}
