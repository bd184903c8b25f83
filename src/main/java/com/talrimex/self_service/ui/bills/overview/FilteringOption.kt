/*
 * Defines the invoice filters: each option decides whether an invoice passes and supplies its own
 * label. collectFilteringOptions always puts the last-12-months option first, then adds one option
 * per distinct year of the invoices' billing end dates, newest year first.
 */
package com.talrimex.self_service.ui.bills.overview

import android.content.res.Resources
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.ws.model.bill.Invoice

sealed class FilteringOption {
    abstract fun filter(invoice: Invoice): Boolean
    abstract fun getFilterLabel(resources: Resources): String

    companion object {
        fun collectFilteringOptions(invoices: List<Invoice>): MutableList<FilteringOption> {
            // Example: end dates in 2021, 2023 and 2023 give [Last12MonthFilteringOption, 2023,
            // 2021], because the years are deduplicated and then sorted in descending order.
            val options = mutableListOf<FilteringOption>(Last12MonthFilteringOption)
            options.addAll(
                invoices
                    .asSequence()
                    .map { invoice -> invoice.billingPeriod.endDate.toLocalDateTime() }
                    .map { it.year }
                    .distinct()
                    .mapTo(mutableListOf()) { YearlyFilteringOptions(it) }
                    .sortedByDescending { filter -> filter.year }
            )
            return options
        }
    }
}
