/*
 * Declares two suspend Retrofit endpoints: a GET on unique/value and a POST of a
 * CheckDeviceSecurityRequest to check/device. Both return raw Response objects, so a non-2xx
 * status comes back as a value for the caller to check rather than as an exception.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ws.dto.CheckDeviceSecurityRequest
import com.talrimex.self_service.ws.dto.CheckDeviceSecurityResponse
import com.talrimex.self_service.ws.dto.GetUniqueValueForAppIntegrityResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TelenorServiceApiForDeviceIntegrity {

    @GET("unique/value")
    suspend fun getNonceForDeviceSecurityCheck(): Response<GetUniqueValueForAppIntegrityResponse>

    @POST("check/device")
    suspend fun checkDeviceSecurity(@Body request: CheckDeviceSecurityRequest): Response<CheckDeviceSecurityResponse>
}
