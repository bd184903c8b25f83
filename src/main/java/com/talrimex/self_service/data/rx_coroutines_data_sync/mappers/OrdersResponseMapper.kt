/*
 * Translates order lists in both directions between the web-service model OrderResponse and the
 * DTO OrdersListResponse. Each direction walks the list of orders and rebuilds every order field
 * by field. It also maps the status flag between the two OrderStatusFlag types and rebuilds each
 * order's nested offers. Neither method keeps state, so the two can be called in any order and as
 * often as needed.
 */
package com.talrimex.self_service.data.rx_coroutines_data_sync.mappers

import com.talrimex.self_service.ws.dto.OrdersListResponse
import com.talrimex.self_service.ws.model.order.Offer
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.order.OrderResponse
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

class OrdersResponseMapper : Mapper<OrderResponse, OrdersListResponse> {
    /**
     * Builds one OrdersListResponse.Order per entry of dataList, keeping the same order, and an
     * empty dataList gives an empty order list. For example, two orders holding three and zero
     * offers produce two Orders whose offerList sizes are three and zero.
     */
    override fun mapToNewClass(oldClass: OrderResponse): OrdersListResponse {
        return OrdersListResponse(
            oldClass.dataList.map {
                OrdersListResponse.Order(
                    subscriberId = it.subscriberId,
                    flag = when (it.flag){
                        // The when has no else branch, so it compiles only while these branches
                        // cover every flag value. A new flag value needs a matching branch here
                        // and in mapToOld.
                        OrderStatusFlag.Completed -> OrdersListResponse.OrderStatusFlag.Completed
                        OrderStatusFlag.Uncompleted -> OrdersListResponse.OrderStatusFlag.Uncompleted
                    },
                    businessId = it.businessId,
                    offerList = it.offerList.map { offer ->
                        OrdersListResponse.Offer(
                            oseOfferId = offer.oseOfferId,
                            effectiveDate = offer.effectiveDate,
                            expireDate = offer.expireDate,
                            offerId = offer.offerId,
                            offerName = offer.offerName,
                            offerState = offer.offerState,
                            offerType = offer.offerType
                        )
                    },
                    businessName = it.businessName,
                    businessType = it.businessType,
                    completeDate = it.completeDate,
                    createDate = it.createDate,
                    crmCartId = it.crmCartId,
                    status = it.status,
                    oseOrderId = it.oseOrderId,
                    serviceNumber = it.serviceNumber,
                    verisOrderId = it.verisOrderId
                )
            }
        )
    }

    /**
     * Reverse of mapToNewClass: it reads orders instead of dataList, passes the result by name as
     * dataList, and copies the same order and offer fields back.
     */
    override fun mapToOld(newClass: OrdersListResponse): OrderResponse {
        return OrderResponse(
            dataList = newClass.orders.map {
                OrderInfo(
                    subscriberId = it.subscriberId,
                    businessId = it.businessId,
                    businessName = it.businessName,
                    businessType = it.businessType,
                    completeDate = it.completeDate,
                    createDate = it.createDate,
                    crmCartId = it.crmCartId,
                    flag = when (it.flag){
                        // Mirrors the flag mapping above, Completed to Completed and Uncompleted
                        // to Uncompleted, so a flag survives a round trip unchanged.
                        OrdersListResponse.OrderStatusFlag.Completed -> OrderStatusFlag.Completed
                        OrdersListResponse.OrderStatusFlag.Uncompleted -> OrderStatusFlag.Uncompleted
                    },
                    offerList = it.offerList.map { offer ->
                        Offer(
                            effectiveDate = offer.effectiveDate,
                            expireDate = offer.expireDate,
                            offerId = offer.offerId,
                            offerName = offer.offerName,
                            offerState = offer.offerState,
                            offerType = offer.offerType,
                            oseOfferId = offer.oseOfferId
                        )
                    },
                    status = it.status,
                    oseOrderId = it.oseOrderId,
                    serviceNumber = it.serviceNumber,
                    verisOrderId = it.verisOrderId
                )
            }
        )
    }
}
