/*
 * Base for the list rows, carrying each row's view type and its total amount.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import com.talrimex.self_service.ui.utils.CheckableItem

abstract class UnbilledUsageItem(
    val type: UnbilledUsageItemType
): CheckableItem
{
    abstract val totalAmount: Long
}
