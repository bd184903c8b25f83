/*
 * Holds one non-null invoice name string.
 */
package com.talrimex.self_service.ws.model

data class InvoiceNameResponse(
    val invoiceName: String
)
