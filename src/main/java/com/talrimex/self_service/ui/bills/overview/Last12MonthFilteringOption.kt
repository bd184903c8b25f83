/*
 * The default filter: it keeps invoices whose billing end date falls in the twelve months before a
 * fixed moment, and reads its label from string resources.
 */
package com.talrimex.self_service.ui.bills.overview

import android.content.res.Resources
import com.talrimex.self_service.R
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.ws.model.bill.Invoice
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

object Last12MonthFilteringOption : FilteringOption() {
    /**
     * The window is computed once, when the object is first initialized, so it does not move
     * forward while the process lives.
     */
    private val endingDate = LocalDateTime.now(ZoneOffset.UTC)
    private val startingDate = endingDate.minusMonths(12)

    override fun filter(invoice: Invoice): Boolean {
        val endDate = invoice.billingPeriod.endDate.toLocalDateTime()
        // Both bounds are exclusive, so an invoice ending exactly at either bound is filtered out.
        return endDate.isAfter(startingDate) &&
                endDate.isBefore(endingDate)
    }

    override fun getFilterLabel(resources: Resources) =
        resources.getString(R.string.bills_filtering_option_default_option)
}
