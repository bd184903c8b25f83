/*
 * Wraps the single invoiceName string returned by the invoice name lookup.
 */
package com.talrimex.self_service.ws.dto

class GetInvoiceNameResponse (
    val invoiceName : String
){

}
