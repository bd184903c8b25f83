/*
 * Discount row. Its flag decides whether the holder fills in the card.
 */
package com.talrimex.self_service.ui.messages.service.adapter

data class ServiceDiscountItem(val isAvailableForShowing: Boolean) :
	ServiceCardsItem(ServiceCardsItemType.DISCOUNT_STRUCTURE_CARD)
