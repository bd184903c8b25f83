/*
 * List item wrapping a sales target card model, typed TARGET_SALES_CARD.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel

data class ServiceCardTargetItem(val salesTargetCard: SalesTargetCardModel) :
    ServiceCardsItem(ServiceCardsItemType.TARGET_SALES_CARD)
