/*
 * Base for bills overview rows; rows sort by their type's enum order, and the default header is an
 * empty string.
 */
package com.talrimex.self_service.ui.bills.overview

import com.talrimex.self_service.ui.utils.CheckableItem

abstract class BillsOverviewItem(val type: BillsOverviewItemType) : CheckableItem,
    Comparable<BillsOverviewItem> {
    override fun compareTo(other: BillsOverviewItem): Int {
        return type.compareTo(other.type)
    }

    open fun getHeader(): String? {
        return ""
    }
}
