/*
 * Declaration order HelpCard, FilterOptions, Invoice is the sort order of overview rows.
 */
package com.talrimex.self_service.ui.bills.overview

enum class BillsOverviewItemType {
    HelpCard, FilterOptions, Invoice
}
