/*
 * Builds the single order card for the device screen. It syncs orders, reads the stored snapshot,
 * narrows it to the relevant customer orders and picks one order to show. It then fetches device
 * images for that order's offers. The whole flow is one Single, and an empty list or no eligible
 * order gives an absent Optional instead of an error. The status counts cover every relevant
 * order, not only the one shown.
 */
package com.talrimex.self_service.ui.home.device

import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.differenceInDaysDanishTimeZone
import com.talrimex.self_service.ui.home.device.model.OrderItem
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.getRelevantCustomerOrders
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

import io.reactivex.Single

class OrdersUseCase(
    private val subscriptionManager: SubscriptionManager,
    private val accountManager: AccountManager,
) {

    companion object {
        /**
         * A completed order is eligible only while its day difference in the Danish time zone is
         * below this, so 0, 1 or 2 days.
         */
        private const val DURATION_FOR_COMPLETED_ORDER = 3L // in days
    }

    fun getOrderCard(isForced: Boolean = false): Single<Optional<OrderItem>> {
        // The snapshot is read inside defer so that it runs only after the sync completes. An
        // exception from ordersSnapshot becomes an absent Optional rather than an error.
        return subscriptionManager.syncOrders(isForced = isForced)
            .andThen(Single.defer { Single.just(Optional.of(runCatching { subscriptionManager.ordersSnapshot() }.getOrNull())) })
            .map { optionalOrders: Optional<List<OrderInfo>> ->
                Optional.of(optionalOrders.orNull?.getRelevantCustomerOrders())
            }
            .map { data: Optional<List<OrderInfoEx>> ->
                val orders = data.orNull
                if (orders.isNullOrEmpty()) Optional.absent() else {
                    // get count of each of type of order status
                    val ordersCount = orders.groupingBy { it.flag }.eachCount()

                    // get the first opened Order to show in card
                    val targetUncompleted = orders
                        .filter { it.flag == OrderStatusFlag.Uncompleted }
                        .minByOrNull { it.createdDate }
                    // Uncompleted orders take priority: the oldest one is shown even when a
                    // completed order is newer.
                    if (targetUncompleted != null) Optional.of(ordersCount to targetUncompleted) else {
                        // get the most recently Completed Order to show in card
                        val targetCompleted = orders
                            .filter { it.flag == OrderStatusFlag.Completed }
                            .filter { it.completeDate.differenceInDaysDanishTimeZone() < DURATION_FOR_COMPLETED_ORDER }
                            .maxByOrNull { it.completeDate }
                        // With no uncompleted order and no recent completed one, no card is
                        // produced, even though ordersCount may hold entries.
                        if (targetCompleted == null) Optional.absent() else {
                            Optional.of(ordersCount to targetCompleted)
                        }
                    }
                }
            }
            .flatMap {
                if (it.isAbsent) {
                    Single.just(Optional.absent())
                } else {
                    val ordersCount = it.get().first
                    val order = it.get().second

                    // Offers that share an oseOfferId cause only one request, because the ids are
                    // gathered into a set.
                    val apiRequests = order.offers
                        .filter { it.deviceImageShouldBeRequested() }
                        .map { it.oseOfferId }
                        .toSet()
                        .let { sourceIds ->
                            if (sourceIds.isEmpty()) Single.just(emptyMap())
                                     else {
                                // Each id is synced, forced or not, and then its first emitted
                                // image is taken. Any failing request fails the zip and so the
                                // whole card.
                                Single.zip(sourceIds.map { sourceId ->
                                    accountManager.syncInstalmentDeviceImage(sourceId, isForced)
                                        .andThen(accountManager.instalmentDeviceImage(sourceId).firstOrError())
                                }) {
                                    it.castItemsTo<DeviceImage>()
                                }.map {
                                    // Images with an empty id are dropped. If two images share an
                                    // id, associateBy keeps the later one.
                                    it.filter { it.id.isNotEmpty() }.associateBy { it.id }
                                }
                            }
                        }

                    Single.zip(
                        apiRequests,
                        Single.just(order),
                        { deviceImages, o ->
                            Optional.of(OrderItem(
                                data = o,
                                countByStatus = ordersCount,
                                deviceImages = deviceImages,
                            ))
                        }
                    )
                }
            }.map {
                // Passes presence and value through unchanged.
                if (it.isAbsent) Optional.absent() else Optional.of(it.get())
            }
    }
}
