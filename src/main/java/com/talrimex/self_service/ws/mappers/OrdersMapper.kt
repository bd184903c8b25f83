/*
 * Converts an orders list response into domain orders, one per response entry. Each order keeps
 * its subscriber id and offer ids. Its state combines two inputs: the completion flag picks done
 * or in progress, and the business type picks the regret variant.
 */
package com.talrimex.self_service.ws.mappers

import com.talrimex.self_service.data.model.orders.Order
import com.talrimex.self_service.data.model.orders.OrderState
import com.talrimex.self_service.ws.dto.OrderBusinessType
import com.talrimex.self_service.ws.dto.OrdersListResponse

class OrdersMapper : Mapper<OrdersListResponse, List<Order>> {

    private fun mapOrderState(order: OrdersListResponse.Order): OrderState {
        val businessType = OrderBusinessType.getBusinessType(order.businessId)
        // Only these four business types count as regret. For example, RegretDsl turns DONE into
        // REGRET_DONE, while any other type keeps the plain state.
        val isRegret = (businessType == OrderBusinessType.RegretOrder) ||
                (businessType == OrderBusinessType.RegretOngoingOrder) ||
                (businessType == OrderBusinessType.RegretDsl) ||
                (businessType == OrderBusinessType.RegretAccessory)

        // Any flag other than Completed or Uncompleted falls back to DONE and skips the regret
        // check.
        return when (order.flag) {
            OrdersListResponse.OrderStatusFlag.Completed -> {
                when (isRegret) {
                    true -> OrderState.REGRET_DONE
                    false -> OrderState.DONE
                }
            }
            OrdersListResponse.OrderStatusFlag.Uncompleted -> {
                when (isRegret) {
                    true -> OrderState.REGRET_IN_PROGRESS
                    false -> OrderState.IN_PROGRESS
                }
            }
            else -> OrderState.DONE
        }

    }

    override fun map(mappingObject: OrdersListResponse): List<Order> {
        return mappingObject.orders.map { order ->
            Order(
                subscriptionId = order.subscriberId,
                state = mapOrderState(order),
                offersIds = order.offerList.map { it.oseOfferId })
        }
    }
}
