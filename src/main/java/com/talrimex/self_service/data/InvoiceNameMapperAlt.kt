package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.InvoiceNameResponse
import i.a.e0.n

internal object InvoiceNameMapperAlt : n<InvoiceNameResponse, String> {
    /**
     * Same mapping as InvoiceNameMapper: returns only invoiceName.
     */
    override fun apply(it: InvoiceNameResponse) = it.invoiceName

}
