/*
 * Declares suspend-function versions of several routes also found in TelenorServiceApi, plus a
 * POST to checkServiceQualification and a product-offering fetch. Each returns a raw Response, so
 * a non-2xx status is returned rather than thrown and callers check isSuccessful, while network
 * failures still throw from the suspend call.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ws.dto.AvailableAddonsResponse
import com.talrimex.self_service.ws.dto.GetInvoiceNameResponse
import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse
import com.talrimex.self_service.ws.dto.OrdersListResponse
import com.talrimex.self_service.ws.model.CheckEmailRequest
import com.talrimex.self_service.ws.model.CheckEmailResponse
import com.talrimex.self_service.ws.model.net_sikker.upsell.NetSikkerProductOfferingResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TelenorServiceApiNew {

    @Headers("Accept: application/json")
    @POST("checkServiceQualification")
    suspend fun checkEmail(@Body request: CheckEmailRequest): Response<CheckEmailResponse>

    @GET("mvc/product/mainOffer/{id}/availableAddons")
    suspend fun getAvailableAddons(@Path("id") mainOfferId: String): Response<List<AvailableAddonsResponse>>

    @GET("getNetSikkerPlusProductOffering")
    suspend fun getNetSikkerPlusProductOfferingList(): Response<NetSikkerProductOfferingResponse>

    /**
     * The route matches the Rx getInvoiceName, but the body here is decoded as
     * GetInvoiceNameResponse rather than InvoiceNameResponse.
     */
    @GET("selfcare/subscription/subscriber/{subscriptionIdentifier}/invoicename")
    suspend fun getInvoiceName(@Path("subscriptionIdentifier") subscriptionIdentifier: String): Response<GetInvoiceNameResponse>

    /**
     * It carries the same header as the Rx version, computed to the string 500000, but customerId
     * is non-null here, so the path segment always has a value.
     */
    @GET("uapi/product/customer/{id}/subscriptions")
    @Headers("timeout: ${1000 * 500}")
    suspend fun getSubscriptions(@Path("id") customerId: String): Response<GetSubscriptionsResponse>

    @GET("uapi/product/subscriber/{subscriberId}/subscription")
    suspend fun getSubscription(@Path("subscriberId") subscriberId: String): Response<GetSubscriptionsResponse>

    /**
     * customerId is non-null here, so the customer query key is always present, unlike the Rx
     * getOrders, which omits it for null.
     */
    @GET("selfcare/mvc/order/orderList")
    suspend fun getOrders(@Query("customer") customerId: String): Response<OrdersListResponse>

}
