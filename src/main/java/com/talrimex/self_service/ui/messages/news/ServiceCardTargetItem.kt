/*
 * Wraps a sales target card model as a sales-card news list item.
 */
package com.talrimex.self_service.ui.messages.news

import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel

data class ServiceCardTargetItem(val salesTargetCard: SalesTargetCardModel) : NewsCardsItem(NewsCardsItemType.TARGET_SALES_CARD)
