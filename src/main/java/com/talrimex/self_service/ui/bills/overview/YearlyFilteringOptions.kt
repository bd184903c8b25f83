/*
 * Keeps invoices whose billing period ends in one calendar year and gives that choice a label for
 * display.
 */
package com.talrimex.self_service.ui.bills.overview

import android.content.res.Resources
import com.talrimex.self_service.R
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.ws.model.bill.Invoice
import org.threeten.bp.LocalDate

data class YearlyFilteringOptions(
    val year: Int
) : FilteringOption() {

    /**
     * Read once at construction, so an object kept past New Year still labels its old year as the
     * current one.
     */
    private val currentYear = LocalDate.now().year

    override fun filter(invoice: Invoice): Boolean =
        invoice.billingPeriod.endDate.toLocalDateTime().year == year

    override fun getFilterLabel(resources: Resources): String =
        when (currentYear) {
            year -> resources.getString(R.string.bills_filtering_option_current_year_label, year.toString())
            else -> year.toString()
        }
}
