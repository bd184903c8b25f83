/*
 * Declares the Retrofit endpoints the app calls on its backend, covering consent, accounts and
 * billing, subscriptions and add-ons, devices, SIM cards, usage, suspension and service orders.
 * Each method maps to one HTTP call, and the request is sent only when the returned Single or
 * Completable is subscribed. Methods returning a plain Single<T> or Completable fail with an error
 * on a non-2xx status. Methods returning Single<Response<...>> emit every status and leave the
 * check to the caller. Some routes set fixed headers through annotations, others take a header
 * value per call, and several methods share a relative path and differ only in body type or extra
 * query parameters.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ui.settings.consent.SetConsentModel
import com.talrimex.self_service.ws.dto.AvailableAddonsResponse
import com.talrimex.self_service.ws.dto.BusinessFeeRequest
import com.talrimex.self_service.ws.dto.BusinessFeeResponse
import com.talrimex.self_service.ws.dto.CheckAddonCanBeChangedRequest
import com.talrimex.self_service.ws.dto.CheckAddonCanBeChangedResponse
import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse
import com.talrimex.self_service.ws.dto.OrdersListResponse
import com.talrimex.self_service.ws.dto.SubscribeAddonRequest
import com.talrimex.self_service.ws.dto.SubscribeAddonResponse
import com.talrimex.self_service.ws.dto.UnsubscribeAddonRequest
import com.talrimex.self_service.ws.dto.UnsubscribeAddonResponse
import com.talrimex.self_service.ws.model.AccountsResponse
import com.talrimex.self_service.ws.model.BillingCycle
import com.talrimex.self_service.ws.model.CustomerInfoRequest
import com.talrimex.self_service.ws.model.CustomerInfoResponse
import com.talrimex.self_service.ws.model.CustomerTypeResponse
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.DeviceInsuranceResponse
import com.talrimex.self_service.ws.model.DeviceNameResponse
import com.talrimex.self_service.ws.model.EmailPushBody
import com.talrimex.self_service.ws.model.InstalmentsResponse
import com.talrimex.self_service.ws.model.InvoiceNameResponse
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.PrivateFlag
import com.talrimex.self_service.ws.model.ProductOfferResponse
import com.talrimex.self_service.ws.model.QueryCDRBody
import com.talrimex.self_service.ws.model.QueryCDRResponse
import com.talrimex.self_service.ws.model.SubscriptionReasonCode
import com.talrimex.self_service.ws.model.SubscriptionReasonResponse
import com.talrimex.self_service.ws.model.SubscriptionRelationResponse
import com.talrimex.self_service.ws.model.SuspendOrResumeResponse
import com.talrimex.self_service.ws.model.SuspensionReasonResponse
import com.talrimex.self_service.ws.model.UnbilledBalance
import com.talrimex.self_service.ws.model.UpdateCustomerContactsRequest
import com.talrimex.self_service.ws.model.Usage
import com.talrimex.self_service.ws.model.UserBusinessCheckRequest
import com.talrimex.self_service.ws.model.UserBusinessCheckResponse
import com.talrimex.self_service.ws.model.bill.InvoicesResponse
import com.talrimex.self_service.ws.model.customer.CustomerShortInfo
import com.talrimex.self_service.ws.model.discount.FmcDiscounts
import com.talrimex.self_service.ws.model.marketing_permission.ConsentDecisionAttempt
import com.talrimex.self_service.ws.model.marketing_permission.MarketingPermission
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem
import com.talrimex.self_service.ws.model.marketing_permission.UpdateConsentDecision
import com.talrimex.self_service.ws.model.net_sikker.CheckIdVagtAlertBodyRequest
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerBodyRequest
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import com.talrimex.self_service.ws.model.net_sikker.RecommendationResponse
import com.talrimex.self_service.ws.model.sim.BakSimCardInfo
import com.talrimex.self_service.ws.model.sim.UserSimCardInfo

import io.reactivex.Completable
import io.reactivex.Single

import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TelenorServiceApi {

    companion object {
        const val SYSTEM_ID = "MOBILE_APP_ANDROID"
        /**
         * The pattern yyyyMMdd gives eight digits with no separators: a four-digit year, then a
         * zero-padded month and day (MM is month, mm would be minute); the date parameters below
         * are plain Strings, so any such formatting happens before the call.
         */
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }

    /**
     * Completes when the server answers 2xx and ignores any body; a non-2xx status or a network
     * failure arrives as an error.
     */
    @POST("service/mail/push")
    fun sendEmailPush(@Body body: EmailPushBody): Completable

    /**
     * systemId goes out as a request header chosen per call, unlike the fixed PRIVACY_DASHBOARD
     * header on the consent routes below; a null customerId drops that query key from the URL.
     */
    @GET("uapi/privacy/marketing/permission")
    fun getMarketingPermission(
        @Query("customerId") customerId: String?,
        @Header("systemId") systemId: String
    ): Single<MarketingPermission>

    /**
     * The Kotlin default fills the idTypeId query key with "3" unless the caller passes another
     * value; severity is only the Kotlin parameter name, and the wire name is idTypeId.
     */
    @GET("consent/non-grouped/decisions")
    @Headers("systemId: PRIVACY_DASHBOARD")
    fun getConsentDecisions(
        @Query("customerId") customerId: String?,
        @Query("idTypeId") severity: String = "3"
    ): Single<List<PrivacyItem>>

    /**
     * The whole SetConsentModel is serialized as the request body by the converter registered on
     * the Retrofit instance, with the same fixed systemId header as getConsentDecisions.
     */
    @Headers("systemId: PRIVACY_DASHBOARD")
    @PUT("consent/decision")
    fun setConsentDecisions(@Body setConsentModel: SetConsentModel): Completable

    /**
     * Like updateConsentDecision, this route takes systemId per call rather than from an
     * annotation, so the same header name can carry a different value depending on the caller.
     */
    @POST("uapi/privacy/consent/decision/request/attempt")
    fun registerConsentDecisionAttempt(
        @Header("systemId") systemId: String,
        @Body attempt: ConsentDecisionAttempt
    ): Completable

    @PUT("uapi/privacy/consent/decision")
    fun updateConsentDecision(
        @Header("systemId") systemId: String,
        @Body body: UpdateConsentDecision
    ): Completable

    /**
     * customerId fills a path segment and subscriberId goes into the query string.
     */
    @GET("osebe/selfcare/customer/{customerId}/agreement/privateflag")
    fun getPrivateFlag(
        @Path("customerId") customerId: String,
        @Query("subscriberId") subscriberId: String
    ): Single<PrivateFlag>

    /**
     * customerId is nullable in Kotlin but lands in a path segment; Retrofit rejects a null path
     * value, so the returned Single fails with an IllegalArgumentException instead of sending a
     * request.
     */
    @GET("selfcare/account/customer/{customerId}/accountsSimple")
    fun getAccounts(@Path("customerId") customerId: String?): Single<AccountsResponse>

    @GET("selfcare/subscription/subscriber/{serviceNumber}/invoicename")
    fun getInvoiceName(@Path("serviceNumber") serviceNumber: String): Single<InvoiceNameResponse>

    /**
     * Although this is a POST, both values travel as query parameters and the body is empty.
     */
    @POST("selfcare/subscription/subscriber/invoicename")
    fun updateInvoiceName(@Query("serviceNumber") serviceNumber: String,
                          @Query("invoiceName") invoiceName: String): Completable

    /**
     * historySize is written into the path as decimal text, so 6 becomes .../billingCycles/6.
     */
    @GET("selfcare/account/{accountId}/billingCycles/{historySize}")
    fun getBillingCycle(
            @Path("accountId") accountId: String,
            @Path("historySize") historySize: Int
    ): Single<BillingCycle>

    /**
     * The relative URL already carries perPage=5000, and Retrofit appends startDate after it, so
     * the request ends in ?perPage=5000&startDate=<value>; a null customerId fails the Single as
     * in getAccounts.
     */
    @GET("selfcare/bills/customer/{customerId}/invoices?perPage=5000")
    fun getInvoices(@Path("customerId") customerId: String?, @Query("startDate") startDate: String): Single<InvoicesResponse>

    @GET("selfcare/account/{accountId}/paymentMethod")
    fun getPaymentMethod(
            @Path("accountId") accountId: String
    ): Single<PaymentMethod>

    @GET("uapi/product/subscriber/{subscriberId}/subscription")
    fun getSubscription(@Path("subscriberId") subscriberId: String): Single<GetSubscriptionsResponse>

    /**
     * The header value is computed at compile time to the string 500000 and is sent as an ordinary
     * request header, which Retrofit itself does not interpret; a null customerId fails as in
     * getAccounts.
     */
    @GET("uapi/product/customer/{id}/subscriptions")
    @Headers("timeout: ${1000 * 500}")
    fun getSubscriptions(@Path("id") customerId: String?): Single<GetSubscriptionsResponse>

    @GET("uapi/customer/{id}")
    fun getCustomerShortInfo(@Path("id") id: String): Single<CustomerShortInfo>

    @GET("uapi/customer/{customerId}/type")
    fun getCustomerType(@Path("customerId") customerId: String): Single<CustomerTypeResponse>

    /**
     * Returns the raw Response, so a non-2xx status reaches the caller as a normal emission and
     * must be checked with isSuccessful; only transport failures error the Single.
     */
    @GET("mvc/product/mainOffer/{id}/availableAddons")
    fun getAvailableAddons(@Path("id") mainOfferId: String): Single<Response<List<AvailableAddonsResponse>>>

    /**
     * Same route as getAvailableAddons; the defaults add technology=dsl and extFlag=true to the
     * query string unless the caller overrides them.
     */
    @GET("mvc/product/mainOffer/{id}/availableAddons")
    fun getAvailableAddonsDsl(
        @Path("id") mainOfferId: String,
        @Query("technology") technology: String = "dsl",
        @Query("extFlag") extFlag: Boolean = true
    ): Single<Response<List<AvailableAddonsResponse>>>

    @GET("onescreen/installment/getDeviceImage")
    fun getInstalmentDeviceImage(@Query("oseOfferId") deviceOfferId : String) : Single<List<DeviceImage>>

    @GET("eshop/product/prodOffering/{offerId}")
    fun getProductOffering(@Path("offerId") offerId :String) : Single<ProductOfferResponse>

    @GET("product/device/{device_id}")
    fun getDeviceName(@Path("device_id") deviceId: String): Single<DeviceNameResponse>

    /**
     * Each nullable query parameter is left out of the URL when null, so callers can send any
     * subset; deviceId is the only required value because it sits in the path.
     */
    @GET("product/device/{deviceId}/Insurance")
    fun getDeviceInsurance(
        @Path("deviceId") deviceId: String,
        @Query("customerId") customerId: String?,
        @Query("imei") imei: String?,
        @Query("subscriberId") subscriberId: String?,
        @Query("insuranceType") insuranceType: String?,
        @Query("mainOfferId") mainOfferId: String?,
        @Query("devicePrice") devicePrice: String?
    ): Single<DeviceInsuranceResponse>

    @GET("selfcare/account/subscriber/{subscriberId}/unbilledBalance")
    fun getUnbilledBalance(@Path("subscriberId") subscriberId: String): Single<UnbilledBalance>

    /**
     * startDate and endDate are sent exactly as given, so the caller supplies the text format the
     * server expects.
     */
    @GET("selfcare/usage/subscriber/{subscriberId}/freeResourceUsage")
    fun getResourceUsages(
        @Path("subscriberId") subscriberId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<Usage>

    /**
     * Despite its name, this is a POST with the request data in the body.
     */
    @POST("auth/custInfo")
    fun getCustomerProfile(@Body body: CustomerInfoRequest): Single<CustomerInfoResponse>

    /**
     * Shares its route with checkAddonCanBeChanged; this one turns a non-2xx status into an error,
     * while that one returns the raw Response.
     */
    @POST("uapi/product/validate/subscription")
    fun userBusinessCheck(@Body body: UserBusinessCheckRequest): Single<UserBusinessCheckResponse>

    @GET("selfcare/sim/simcard/{serviceNumber}/bakCardInfo")
    fun getBakCard(@Path("serviceNumber") serviceNumber: String): Single<BakSimCardInfo>

    @GET("selfcare/sim/simcard/{serviceNumber}/cardInfo")
    fun getUserCard(@Path("serviceNumber") serviceNumber: String): Single<UserSimCardInfo>

    @GET("api/usageresource/GetAvailableCountriesForUsage")
    fun getAvailableCountriesForUsage(
        @Query("resourceId") resourceId: String,
        @Query("locale") locale: String
    ): Single<List<String>>

    /**
     * All four values are required query strings; isBooking is sent as text rather than as a
     * Boolean.
     */
    @GET("selfcare/subscription/subscribtionStatus/reason")
    fun getSubscriptionReason(@Query("offerId") offerId: String,
                              @Query("type") type: String,
                              @Query("isBooking") isBooking: String,
                              @Query("subscriberId") subscriberId: String): Single<SubscriptionReasonResponse>

    /**
     * The reason code travels in the body and the subscriber in the path; a non-2xx status arrives
     * as an error because the body type is decoded directly.
     */
    @PUT("selfcare/subscription/subscriber/{subscriberId}/subscribtionStatus")
    fun suspendOrResume(@Path("subscriberId") subscriberId: String,
                        @Body reasonCode: SubscriptionReasonCode): Single<SuspendOrResumeResponse>

    @GET("uapi/product/{subscriberId}/reason")
    fun getSuspensionReason(@Path("subscriberId") subscriberId: String): Single<SuspensionReasonResponse>

    /**
     * putNetSikkerAsset, resendNetSikkerAsset, removeIdVagtAlertService and checkIdVagtAlert all
     * POST to this same path, so only the request body tells the server which action to take.
     */
    @POST("service-order-management/serviceOrder")
    fun putNetSikkerAsset(
            @Body body: NetSikkerBodyRequest
    ): Completable

    @POST("service-order-management/serviceOrder")
    fun resendNetSikkerAsset(
        @Body requestBody: NetSikkerBodyRequest
    ): Completable

    @POST("service-order-management/serviceOrder")
    fun removeIdVagtAlertService(
        @Body requestBody: NetSikkerBodyRequest
    ): Completable

    /**
     * The key relatedParty.id, dot included, is sent literally as the query name.
     */
    @GET("resource-inventory-management/resource/RECOMMENDATION")
    fun getResourceInventoryManagement(
            @Query("matchId") matchId: String,
            @Query("severity") severity: String,
            @Query("alertType") alertType: String,
            @Query("relatedParty.id") relatedPartyId: String,
            @Query("locale") locale: String
    ): Single<RecommendationResponse>

    @GET("service-inventory-management/service/IDVAGT")
    fun getServiceInventoryManagement(
            @Query("relatedParty.id") customerId: String
    ): Single<NetSikkerPlusResponse>

    @POST("service-order-management/serviceOrder")
    fun checkIdVagtAlert(@Body body: CheckIdVagtAlertBodyRequest): Completable

    @GET("selfcare/product/serviceNo/{phoneNumber}/subscriptionRelation")
    fun getSubscriptionRelation(@Path("phoneNumber") phoneNumber: String): Single<SubscriptionRelationResponse>

    @GET("selfcare/mvc/order/orderList")
    fun getOrders(@Query("customer") customerId: String?): Single<OrdersListResponse>

    /**
     * Sends a PUT with no arguments and an empty body; success or failure is all the caller gets
     * back.
     */
    @PUT("uapi/auth/session/touchid")
    fun putTouchId(): Completable

    /**
     * The tenantId header is fixed to 21 for every call through this method.
     */
    @POST("osebe/usage/cdr")
    @Headers("tenantId: 21")
    fun queryCDR(@Body body: QueryCDRBody): Single<QueryCDRResponse>

    /**
     * A null customerId fails as in getAccounts, and groupId is always sent as a query value.
     */
    @GET("selfcare/customer/{customerId}/fmcOffering")
    fun getFmcOffering(@Path("customerId") customerId: String?, @Query("groupId") groupId: String): Single<FmcDiscounts>

    /**
     * The Accept header asks for JSON, and the raw Response lets the caller read the status and
     * error body itself.
     */
    @POST("subscribe/addon")
    @Headers("Accept: application/json")
    fun subscribeAddon(@Body request: SubscribeAddonRequest): Single<Response<List<SubscribeAddonResponse>>>

    @HTTP(method = "DELETE", path = "mvc/product/subscriber/{subscriberId}/offer/{offerId}", hasBody = true)
    @Headers("Accept: application/json")
    fun unSubscribeAddon(
        @Path("subscriberId") subscriberId: String,
        @Path("offerId") offerId: String,
        @Body request: UnsubscribeAddonRequest
    ): Single<UnsubscribeAddonResponse>

    @GET("selfcare/instalment/account/{accountId}/instalmentInfo")
    fun getInstalments(
        @Path("accountId") accountId: String
    ): Single<InstalmentsResponse>

    /**
     * The contact data goes in the body and the id in the path; a null id fails as in getAccounts.
     */
    @POST("selfcare/customer/{id}/contactInfo")
    fun updateUserProfile(@Path("id") id: String?, @Body customerProfile: UpdateCustomerContactsRequest): Completable

    @POST("common/businessFee")
    fun getBusinessFeeInfo(@Body request: BusinessFeeRequest): Single<BusinessFeeResponse>

    /**
     * Same route as userBusinessCheck but with different request and response types, wrapped in
     * Response so non-2xx statuses are not raised as errors.
     */
    @POST("uapi/product/validate/subscription")
    fun checkAddonCanBeChanged(@Body request: CheckAddonCanBeChangedRequest): Single<Response<List<CheckAddonCanBeChangedResponse>>>
}
