/*
 * List item carrying IdVagtInfo for the breach-warning card, typed BREACH_WARNING_CARD.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo

data class ServiceCardBreachWarningItem(val idVagtInfo: IdVagtInfo) :
    ServiceCardsItem(ServiceCardsItemType.BREACH_WARNING_CARD)
