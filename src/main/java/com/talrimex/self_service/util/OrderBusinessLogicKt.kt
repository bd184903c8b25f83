/*
 * Turns raw OrderInfo records into one OrderInfoEx summary per customer order for an orders
 * overview, and ranks offer lists for display. getRelevantCustomerOrders groups the records by
 * order id and builds each summary with createOrderInfoEx. That step collects offers per record
 * through getItemOffers and one of two priority chains of getOffersByType calls. The pipeline then
 * decides visibility with setShowOnOrdersOverviewFlag, filters and sorts. The private sets and
 * maps are read-only lookup tables. The only mutation is of offerSequence and serviceNumber on
 * freshly built OfferInstance objects.
 */
package com.talrimex.self_service.util

import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.order.BusinessType
import com.talrimex.self_service.ws.model.order.OfferInstance
import com.talrimex.self_service.ws.model.order.OfferState
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatus
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

/**
 * Business type values whose orders are always shown on the overview, whatever offers they hold;
 * they are matched against OrderInfo.businessId by setShowOnOrdersOverviewFlag.
 */
private val allowedToShowBusinessTypes = setOf(
    BusinessType.NewConnection.value,
    BusinessType.TransferOwnershipFixed.value,
    BusinessType.ChangeNegotiation.value,
    BusinessType.ChangeDslSubscription.value,
    BusinessType.RegretOrder.value,
    BusinessType.RegretOngoingOrder.value,
    BusinessType.RegretAccessory.value,
    BusinessType.RegretDsl.value,
    BusinessType.ChangeSimCard.value,
    BusinessType.Relocation.value

)

/**
 * Display rank per subscription type when sortingOrders handles a TransferOwnership order, lower
 * first, e.g. GSM_MAIN (0) before MBB_MAIN (1); a type missing from the map yields null, which
 * compareValues places before every rank.
 */
private val orderForTransferOwnership = mapOf(
    SubscriptionType.GSM_MAIN   to 0,
    SubscriptionType.MBB_MAIN   to 1,
    SubscriptionType.GSM_TER    to 2,
    SubscriptionType.RES_VAS    to 3,
    SubscriptionType.DSL_MAIN   to 4,
    SubscriptionType.DSL_VOIP   to 5,
    SubscriptionType.GSM_VAS    to 6,
    SubscriptionType.DSL_VOIP   to 7,
    SubscriptionType.GSM_VAS    to 8,
    SubscriptionType.REPEATER   to 9,
    SubscriptionType.DSL_CPE    to 10,
    SubscriptionType.INSURANV   to 11
)

/**
 * Display rank for every business type other than TransferOwnership and TransferOwnershipFixed,
 * e.g. GSM_TER (0) first and OTTX_M (14) last; unlisted types again sort first as null.
 */
private val orderForAll = mapOf(
    SubscriptionType.GSM_TER    to 0,
    SubscriptionType.RES_VAS    to 1,
    SubscriptionType.INSURANV   to 2,
    SubscriptionType.DSL_MAIN   to 3,
    SubscriptionType.DSL_CPE    to 4,
    SubscriptionType.DSL_VOIP   to 5,
    SubscriptionType.REPEATER   to 6,
    SubscriptionType.GSM_MAIN   to 7,
    SubscriptionType.MBB_MAIN   to 8,
    SubscriptionType.DSL_VOIP   to 9,
    SubscriptionType.REPEATER   to 10,
    SubscriptionType.DSL_CPE    to 11,
    SubscriptionType.GSM_VAS    to 12,
    SubscriptionType.DSL_VAS    to 13,
    SubscriptionType.OTTX_M     to 14
)

/**
 * Returns null when no offer of the order is in setOfferType, or the order is cancelled, so
 * callers can chain groups with ?:. Otherwise it returns a list, possibly empty, and an empty list
 * still ends the caller's chain.
 */
private fun getOffersByType(
    orderInfo: OrderInfo,
    showOfferSequence: Int,
    setOfferType: Set<SubscriptionType>
): List<OfferInstance>? {
    val currentOfferType = orderInfo.offerList.firstOrNull { setOfferType.contains(it.offerType) }
    // A cancelled order gives null for every group, so both chains fall through to their final
    // listOf().
    if (currentOfferType == null || orderInfo.isCanceled) return null

    // Prefer active offers, then non-cancelled ones, then cancelled GSM_TER/RES_VAS offers
    var result = orderInfo.offerList
        .filter { it.isActive && setOfferType.contains(it.offerType) }
        .map { OfferInstance(it) }

    // Second tier: when nothing matching is active, take matching offers that are in any state
    // except Cancel.
    if (result.isEmpty()) {
        result = orderInfo.offerList
            .filter { it.offerState != OfferState.Cancel && setOfferType.contains(it.offerType) }
            .map { OfferInstance(it) }

        if (result.isEmpty()) {
            // Last tier ignores setOfferType and keeps cancelled GSM_TER or RES_VAS offers,
            // marking them base+5, e.g. 15 for base 10, so they are told apart from live ones.
            result = orderInfo.offerList
                .filter {
                    (it.offerType == SubscriptionType.GSM_TER || it.offerType == SubscriptionType.RES_VAS)
                            && it.offerState == OfferState.Cancel
                }
                .map { OfferInstance(it).apply { offerSequence = showOfferSequence + 5 } }
        }
    }

    // Only instances still at sequence 0 get the group base; the base+5 values set above are
    // nonzero for the positive bases used here and are kept.
    result.filter { it.offerSequence == 0 }.forEach {
        it.offerSequence = showOfferSequence
    }

    return result
}

/**
 * Returns true as soon as any rule below matches any record; rules are checked in order and each
 * short-circuits.
 */
private fun setShowOnOrdersOverviewFlag(orderItems: List<OrderInfo>): Boolean {
    if (orderItems.any {
            allowedToShowBusinessTypes.any { t -> t == it.businessId }
        })
        return true

    // mainOrFirstOffer may be null, and then the comparison is simply false.
    if (orderItems.any{ it.mainOrFirstOffer()?.offerType == SubscriptionType.OTTX_M })
        return true

    // Wired broadband installs count only when they include a DSL_CPE device offer.
    if (orderItems.any {
            it.businessId == BusinessType.WiredBroadbandNewInstallation.value
                    && it.offerList.any {t-> t.offerType == SubscriptionType.DSL_CPE} }

    )
        return true

    if (orderItems.any {
            it.businessId == BusinessType.TransferOwnership.value &&
                    it.flag == OrderStatusFlag.Uncompleted
        })
        return true

    // Any record holding a GSM_TER or RES_VAS offer is shown, whatever its business type.
    if (orderItems.any {
            it.offerList.any {o -> o.offerType == SubscriptionType.GSM_TER || o.offerType == SubscriptionType.RES_VAS }
        }) return true

    // ChangeOffer records need a non-empty basket id and a GSM_MAIN offer.
    if (orderItems.any {
            it.businessId == BusinessType.ChangeOffer.value
                    && !it.basketId().isNullOrEmpty()
                    && it.offerList.any { t -> t.offerType == SubscriptionType.GSM_MAIN }
        })
        return true

    return false
}

private fun createOrderInfoEx(orderId: String, ordersList: List<OrderInfo>): OrderInfoEx {
    // Offers are concatenated in the order of the records in the group.
    val resultOffers = ordersList.map { getItemOffers(it) }.flatten().toList()
    var ordersListResult = resultOffers

    // Insurance offers are dropped only when other offers exist; a group holding only INSURANV
    // offers keeps them.
    if (ordersListResult.any { it.offerType == SubscriptionType.INSURANV })
        if (ordersListResult.any { it.offerType != SubscriptionType.INSURANV })
            ordersListResult = ordersListResult.filter { it.offerType != SubscriptionType.INSURANV }

    // The representative record supplies dates, names, business ids and service number; when none
    // qualifies the last record is used, and groupBy never produces an empty group.
    val orderToRepresentatif = ordersList.firstOrNull {
        it.offerList.any { o -> o.offerType != SubscriptionType.INSURANM }
                && it.offerList.any { o -> o.offerType != SubscriptionType.INSURANV }
    } ?: ordersList.last()

    // A group of a single Veris-sourced record gets a blank id; every other group uses its group
    // key.
    val ordId = if (ordersList.size == 1 && ordersList.last().isOrderFromVeris) "" else orderId

    // Flag is Uncompleted if any record is, and status is the first status other than finished,
    // else finished.
    return OrderInfoEx(
        ordId,
        orderToRepresentatif.createDate,
        orderToRepresentatif.completeDate,
        orderToRepresentatif.businessName,
        orderToRepresentatif.businessId,
        orderToRepresentatif.businessType,
        orderToRepresentatif.serviceNumber,
        ordersListResult,
        if (ordersList.any { it.flag == OrderStatusFlag.Uncompleted })
            OrderStatusFlag.Uncompleted
        else
            OrderStatusFlag.Completed,
        ordersList.firstOrNull { it.status != OrderStatus.DATE_ORDER_FINISH_STATE }?.status
            ?: OrderStatus.DATE_ORDER_FINISH_STATE,
        ordersList.last().verisOrderId,
        ordersList.any { it.isOrderFromVeris },
        ordersList.all { it.status == OrderStatus.DATE_CANCEL_STATE },
        ordersList.all { it.status == OrderStatus.DATE_ORDER_FINISH_STATE || it.status == OrderStatus.DATE_CANCEL_STATE },
        ordersList.all {
            // True only when every record is a regret type; getBusinessType maps the raw id back
            // to the enum.
            BusinessType.getBusinessType(it.businessId) in setOf(
                BusinessType.RegretOrder,
                BusinessType.RegretOngoingOrder,
                BusinessType.RegretAccessory,
                BusinessType.RegretDsl
            )
        }
    )
}

/**
 * Chooses the priority chain by business type; TransferOwnershipFixed records contribute no
 * offers.
 */
private fun getItemOffers(orderInfo: OrderInfo): List<OfferInstance> {
    val orderType = BusinessType.getBusinessType(orderInfo.businessId)

    val offers = when (orderType) {
        BusinessType.TransferOwnership -> getTransferOwnershipOfferInstances(orderInfo)
        BusinessType.TransferOwnershipFixed -> listOf()
        else -> getOfferInstances(orderInfo)
    }

    // Only the first offer carries the record's service number.
    if (offers.isNotEmpty())
        offers[0].serviceNumber = orderInfo.serviceNumber
    return offers
}

/**
 * The first group that has a matching offer wins, so an order holding both GSM_TER and GSM_MAIN
 * yields only the GSM_TER-group offers with sequence 10.
 */
private fun getOfferInstances(orderInfo: OrderInfo): List<OfferInstance> {
    return getOffersByType(orderInfo, 10, setOf(SubscriptionType.GSM_TER))
        ?: getOffersByType(orderInfo, 20, setOf(SubscriptionType.RES_VAS))
        ?: getOffersByType(orderInfo, 21, setOf(SubscriptionType.INSURANV))
        ?: getOffersByType(orderInfo, 30, setOf(
            SubscriptionType.DSL_MAIN,
            SubscriptionType.DSL_CPE,
            SubscriptionType.DSL_VOIP,
            SubscriptionType.REPEATER
        ))
        ?: getOffersByType(orderInfo, 40, setOf(SubscriptionType.GSM_MAIN))
        ?: getOffersByType(orderInfo, 50, setOf(SubscriptionType.MBB_MAIN))
        ?: getOffersByType(orderInfo, 60, setOf(SubscriptionType.DSL_MAIN))
        ?: getOffersByType(orderInfo, 61, setOf(SubscriptionType.DSL_VOIP))
        ?: getOffersByType(orderInfo, 62, setOf(SubscriptionType.REPEATER, SubscriptionType.DSL_CPE))
        ?: getOffersByType(orderInfo, 70, setOf(SubscriptionType.GSM_VAS))
        ?: getOffersByType(orderInfo, 71, setOf(SubscriptionType.DSL_VAS))
        ?: getOffersByType(orderInfo, 80, setOf(SubscriptionType.OTTX_M))
        ?: listOf()
}

/**
 * Pipeline: drop switch-cancel orders, group by order id, summarise, flag, keep visible ones, then
 * sort by flag and then by creation date.
 */
fun List<OrderInfo>.getRelevantCustomerOrders() =
    this.filter { !it.isSwitchCancelSubscriptionOrder() }
        .groupBy {
            // The ose id is the key, falling back to the Veris id when the ose id is null or
            // empty.
            if (it.oseOrderId.isNullOrEmpty()) it.verisOrderId else it.oseOrderId
        }
        .map { createOrderInfoEx(it.key, it.value) }
        .toList()
        .onEach {
            // Visibility is judged on the raw records in this list, not on the merged summary.
            it.showOnOrdersOverview = when {
                it.oseOrderId.isNullOrEmpty() -> {
                    // Without an ose id, only the first raw record with the same Veris id is
                    // tested.
                    val orderItem = this.firstOrNull { and ->
                        and.verisOrderId == it.verisOrderId
                    }
                    if (orderItem != null)
                        setShowOnOrdersOverviewFlag(listOf(orderItem))
                    else false
                }
                else -> {
                    // With an ose id, every raw record sharing it is tested together.
                    val orderItems = this.filter { and ->
                        and.oseOrderId == it.oseOrderId
                    }
                    setShowOnOrdersOverviewFlag(orderItems)
                }
            }
        }
        .filter { it.showOnOrdersOverview }
        .sortedWith(compareBy({ ooex -> ooex.flag }, { ooex -> ooex.createdDate }))
        .toList()

/**
 * Same fallback scheme as getOfferInstances but with transfer-ownership priorities: GSM_MAIN first
 * with sequence 2, INSURANV last with 60.
 */
private fun getTransferOwnershipOfferInstances(orderInfo: OrderInfo): List<OfferInstance> {
    return getOffersByType(orderInfo, 2, setOf(SubscriptionType.GSM_MAIN))
        ?: getOffersByType(orderInfo, 3, setOf(SubscriptionType.MBB_MAIN))
        ?: getOffersByType(orderInfo, 10, setOf(SubscriptionType.GSM_TER))
        ?: getOffersByType(orderInfo, 20, setOf(SubscriptionType.RES_VAS))
        ?: getOffersByType(orderInfo, 30, setOf(
            SubscriptionType.DSL_MAIN,
            SubscriptionType.DSL_CPE,
            SubscriptionType.DSL_VOIP,
            SubscriptionType.REPEATER
        ))
        ?: getOffersByType(orderInfo, 40, setOf(SubscriptionType.DSL_MAIN))
        ?: getOffersByType(orderInfo, 41, setOf(SubscriptionType.DSL_VOIP))
        ?: getOffersByType(orderInfo, 50, setOf(SubscriptionType.GSM_VAS))
        ?: getOffersByType(orderInfo, 52,setOf(SubscriptionType.REPEATER, SubscriptionType.DSL_CPE))
        ?: getOffersByType(orderInfo, 60, setOf(SubscriptionType.INSURANV))
        ?: listOf()
}

/**
 * The receiver is a business id. The ranks come from the table chosen for that business type.
 * sortedWith is stable, so offers of equal or missing rank keep their input order.
 */
fun String.sortingOrders(offers: List<OfferInstance>): List<OfferInstance> {
    val orderType = BusinessType.getBusinessType(this)

    var result = when (orderType) {
        BusinessType.TransferOwnership -> {
            offers.sortedWith(
                Comparator { o1, o2 ->
                    compareValues(
                        orderForTransferOwnership[o1.offerType],
                        orderForTransferOwnership[o2.offerType]
                    )
                }
            )
        }
        // TransferOwnershipFixed keeps the list exactly as given.
        BusinessType.TransferOwnershipFixed -> offers
        else -> {
            offers.sortedWith(
                Comparator { o1, o2 ->
                    compareValues(
                        orderForAll[o1.offerType],
                        orderForAll[o2.offerType]
                    )
                }
            )
        }
    }

    return result
}
