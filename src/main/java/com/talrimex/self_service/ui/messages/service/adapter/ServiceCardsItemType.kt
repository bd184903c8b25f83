/*
 * Lists the row kinds. The ordinal becomes the RecyclerView view type, and each constant also
 * carries a sortOrder.
 */
package com.talrimex.self_service.ui.messages.service.adapter

enum class ServiceCardsItemType(val sortOrder: Int) {
    BILL_CARD(0),
    BREACH_WARNING_CARD(1),
    TARGET_SALES_CARD(2),
    TARGET_TOP_BANNER(3),
    TARGET_FOOTER_BANNER(4),
    DISCOUNT_STRUCTURE_CARD(5)
}
