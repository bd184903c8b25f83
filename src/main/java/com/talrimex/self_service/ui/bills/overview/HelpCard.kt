/*
 * A fixed card placed after the invoices. Any two of these cards match as the same item and the
 * same content, so the row never redraws.
 */
package com.talrimex.self_service.ui.bills.overview

import com.talrimex.self_service.ui.utils.CheckableItem

class HelpCard :
    BillsOverviewItem(BillsOverviewItemType.HelpCard) {

    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is HelpCard

    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is HelpCard
}
