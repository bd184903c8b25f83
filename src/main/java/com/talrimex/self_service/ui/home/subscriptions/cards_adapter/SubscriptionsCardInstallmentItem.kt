/*
 * Wraps an optional instalment and its device image as the item for an installment card in the
 * subscriptions card list.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ui.utils.CheckableItem
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.Instalment

data class SubscriptionsCardInstallmentItem(val data: CardInstallmentData?) :
    SubscriptionsCardsItem(SubscriptionsCardsItemType.INSTALLMENT_CARD) {

    data class CardInstallmentData(
        val instalment: Instalment,
        val deviceImage: DeviceImage
    )

    override fun checkItem(checkable: CheckableItem): Boolean = checkable is SubscriptionsCardInstallmentItem
    /**
     * Any other installment item counts as the same item; content matches only when both wrapped
     * data values are equal, two nulls included.
     */
    override fun checkContent(checkable: CheckableItem): Boolean =
        checkable is SubscriptionsCardInstallmentItem && checkable.data == data
}
