/*
 * Extracts the invoice name string from an invoice name response, for use in an Rx map.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.InvoiceNameResponse
import io.reactivex.functions.Function

internal object InvoiceNameMapper : Function<InvoiceNameResponse, String> {
    override fun apply(it: InvoiceNameResponse) = it.invoiceName

}
