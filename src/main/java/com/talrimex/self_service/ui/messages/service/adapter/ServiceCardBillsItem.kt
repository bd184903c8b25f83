/*
 * Bills card list item whose invoice counts may be null, in which case the holder binds nothing.
 */
package com.talrimex.self_service.ui.messages.service.adapter

data class ServiceCardBillsItem(val cardBillsData: CardBillsData?) :
    ServiceCardsItem(ServiceCardsItemType.BILL_CARD) {

    data class CardBillsData(
        val dueInvoices: Int,
        val overdueInvoices: Int,
        val totalInvoices: Int
    )
}
