/*
 * Wraps an invoice with its account type and payment method, either of which may be null, for the
 * overview list. Rows are matched by invoice id, so the same invoice keeps its row, and the
 * content changes when the invoice, the type or the payment method differs. The header is built
 * from the billing end date, and invoices sort among themselves through compareTo.
 */
package com.talrimex.self_service.ui.bills.overview

import android.annotation.SuppressLint
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.util.formatMonth
import com.talrimex.self_service.ws.model.Account
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.bill.Invoice
import java.util.Locale

class InvoiceItem(
    val invoice: Invoice,
    val accountType: Account.Type?,
    val paymentMethod: PaymentMethod?
) : BillsOverviewItem(BillsOverviewItemType.Invoice) {

    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is InvoiceItem && checkable.invoice.id == invoice.id


    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is InvoiceItem &&
                checkable.invoice == invoice &&
                checkable.accountType == accountType &&
                checkable.paymentMethod == paymentMethod

    @SuppressLint("DefaultLocale")
    override fun getHeader(): String {
        val endDate = invoice.billingPeriod.endDate.toLocalDateTime()
        // Only the first letter of the formatted month name is upper-cased; the year appended
        // below comes from the same end date.
        val formatedMonth = endDate.formatMonth(
            Locale.getDefault(),
            shortFormat = false
        ).capitalize()

        return "$formatedMonth ${endDate.year}"
    }

    // Invoices are ordered by type, then newest billing period first.
    override fun compareTo(other: BillsOverviewItem): Int =
        if (other is InvoiceItem) {
            compareBy(InvoiceItem::type)
                .thenByDescending { it.invoice.billingPeriod.endDate }
                .compare(this, other)
        } else {
            // When the other item is not an invoice, the base class ordering decides, which keeps
            // the filter row and the help card in their places.
            super.compareTo(other)
        }
}
