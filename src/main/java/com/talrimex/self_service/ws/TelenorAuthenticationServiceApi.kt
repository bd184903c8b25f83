/*
 * Declares the Retrofit calls for subscriber authentication: OAuth2 token fetch and translation, a
 * one-time SMS password request and login, logout, token inspection, and two update-requirement
 * checks. Calls that yield data return an RxJava Single, while logout returns a Completable that
 * only signals success or failure. Relative paths resolve against the base URL of the Retrofit
 * instance that builds this interface.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ws.model.GetIdTokenRequestBody
import com.talrimex.self_service.ws.model.GetIdTokenResponse
import com.talrimex.self_service.ws.model.OtpCredentials
import com.talrimex.self_service.ws.model.OtpCustomer
import com.talrimex.self_service.ws.model.ServiceRequirementsApiServer
import com.talrimex.self_service.ws.model.ServiceRequirementsApigee
import com.talrimex.self_service.ws.model.SmsCode
import com.talrimex.self_service.ws.model.TokenInfoResponse
import com.talrimex.self_service.ws.model.TranslateCriptoTokenRequestBody
import com.talrimex.self_service.ws.model.TranslateCriptoTokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TelenorAuthenticationServiceApi {

    @POST("oauth2/token")
    fun getIdToken(@Body requestBody: GetIdTokenRequestBody): Single<GetIdTokenResponse>

    @POST("oauth2/token/translate/MY_TELENOR_LOGIN")
    fun translateCriptoToken(@Body requestBody: TranslateCriptoTokenRequestBody): Single<TranslateCriptoTokenResponse>


    @GET("auth/oneTimePassword")
    fun getSmsCode(@Query("loginId") loginId: String): Single<SmsCode>

    @POST("uapi/auth/subscriberauth/login")
    fun login(@Body credentials: OtpCredentials): Single<OtpCustomer>

    /**
     * The token travels in an authToken header, as in getTokenInfo, rather than in the request
     * body.
     */
    @POST("uapi/auth/logout")
    fun logout(@Header("authToken") authToken: String): Completable

    @GET("uapi/auth/token")
    fun getTokenInfo(@Header("authToken") authToken: String): Single<TokenInfoResponse>

    /**
     * Callers that omit url send the default absolute address, which overrides the base URL.
     * Passing another url points the check elsewhere without a new Retrofit instance.
     */
    @GET
    fun serviceRequirementsApigee(@Url url: String = "https://apigateway.operator.example/app/version_info.json"): Single<ServiceRequirementsApigee>

    @GET
    fun serviceRequirementsApiServer(@Url url: String = "https://www.operator.example/forced_update.json"): Single<ServiceRequirementsApiServer>

}
