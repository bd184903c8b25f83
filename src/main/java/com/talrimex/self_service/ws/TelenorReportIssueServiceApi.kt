/*
 * Declares one Retrofit call that posts a NetworkReportContainer to the ticket path and asks for a
 * JSON response. It returns a plain Call, so nothing is sent until the caller executes or enqueues
 * it.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ws.model.report.NetworkReportContainer
import com.talrimex.self_service.ws.model.report.NetworkReportResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TelenorReportIssueServiceApi {

    @Headers("Accept: application/json")
    @POST("ticket")
    fun sendReport(@Body networkReportContainer: NetworkReportContainer): Call<NetworkReportResponse>
}
