/*
 * Invoice record read by Gson; SerializedName maps JSON invoiceNumber, invoiceType and
 * invoiceAmount to shorter property names, while nullable fields allow payment status, created
 * date, payment date and payment method to be absent.
 */
package com.talrimex.self_service.ws.model.bill

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class Invoice(
    val id: Int,
    @SerializedName("invoiceNumber") val number: String,
    @SerializedName("invoiceType") val type: Type,
    @SerializedName("invoiceAmount") val amount: Long,
    val paymentStatus: PaymentStatus?,
    val approveStatus: ApproveStatus,
    val accountId: String,
    val customerId: String,
    val billingPeriod: InvoicePeriod,
    val createdDate: Instant?,
    val dueDate: Instant,
    val paymentDate: Instant?,
    val paymentMethod: InvoicePaymentMethod?,
    val balanceAmount: Long,
    val debitResult: String,
)
