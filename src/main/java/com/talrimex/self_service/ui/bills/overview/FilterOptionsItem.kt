/*
 * A list row that holds the current filter. Any two of these rows count as the same item, so the
 * row is updated in place and counts as changed only when its filter differs.
 */
package com.talrimex.self_service.ui.bills.overview

import android.content.res.Resources
import com.talrimex.self_service.ui.utils.CheckableItem

class FilterOptionsItem(val filteringOption: FilteringOption) :
    BillsOverviewItem(BillsOverviewItemType.FilterOptions) {

    override fun checkItem(checkable: CheckableItem): Boolean =
        checkable is FilterOptionsItem

    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is FilterOptionsItem &&
                filteringOption == checkable.filteringOption

    fun getFilterOptionText(resources: Resources) =
        filteringOption.getFilterLabel(resources)
}
