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

import i.a.b
import i.a.x

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TelenorAuthenticationServiceApi {

    @POST("oauth2/token")
    fun getIdToken(@Body requestBody: GetIdTokenRequestBody): x<GetIdTokenResponse>

    @POST("oauth2/token/translate/MY_TELENOR_LOGIN")
    fun translateCriptoToken(@Body requestBody: TranslateCriptoTokenRequestBody): x<TranslateCriptoTokenResponse>


    /**
     * Retrofit URL-encodes loginId and sends it as a query parameter.
     */
    @GET("auth/oneTimePassword")
    fun getSmsCode(@Query("loginId") loginId: String): x<SmsCode>

    @POST("uapi/auth/subscriberauth/login")
    fun login(@Body credentials: OtpCredentials): x<OtpCustomer>

    /**
     * The token is sent in a custom header named authToken, not in Authorization.
     */
    @POST("uapi/auth/logout")
    fun logout(@Header("authToken") authToken: String): b

    @GET("uapi/auth/token")
    fun getTokenInfo(@Header("authToken") authToken: String): x<TokenInfoResponse>

    @GET
    fun serviceRequirementsApigee(@Url url: String = "https://apigateway.operator.example/app/version_info.json"): x<ServiceRequirementsApigee>

    @GET
    fun serviceRequirementsApiServer(@Url url: String = "https://www.operator.example/forced_update.json"): x<ServiceRequirementsApiServer>

}
