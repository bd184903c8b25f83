/*
 * Declares Retrofit calls, each returning an RxJava Single, for agent login in three environments:
 * dev, dev test8 and prod. Each environment pairs a GET for a customer list with a POST that
 * trades an AgentLoginAuthTokenRequest for a token. Dev and dev test8 also have a customer list
 * for UI tests.
 */
package com.talrimex.self_service.ws

import com.talrimex.self_service.ws.model.agent_login.AgentLoginAuthTokenRequest
import com.talrimex.self_service.ws.model.agent_login.AgentLoginAuthTokenResponse
import com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomerResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TelenorAgentLoginServiceApi {

    /**
     * An absolute address here overrides the Retrofit base URL, so customer lists load from the
     * same place whatever server the interface was built for.
     */
    @GET("https://www.dropbox.com/s/SHARE_ID_PLACEHOLDER/agentLogin-stage.json?raw=1")
    fun getDevCustomers(): Single<AgentLoginCustomerResponse>

    @GET("https://www.dropbox.com/s/SHARE_ID_PLACEHOLDER/agentLogin-stage-ui-tests.json?raw=1")
    fun getDevCustomersForUITests(): Single<AgentLoginCustomerResponse>

    /**
     * All three token calls post to this same relative path, so only the base URL decides which
     * environment answers.
     */
    @POST("auth/agentauth/login")
    fun generateAuthTokenForDev(@Body request: AgentLoginAuthTokenRequest): Single<AgentLoginAuthTokenResponse>

    @GET("https://www.dropbox.com/s/SHARE_ID_PLACEHOLDER/agentLogin-test.json?raw=1")
    fun getDevTest8Customers(): Single<AgentLoginCustomerResponse>

    @GET("https://www.dropbox.com/s/SHARE_ID_PLACEHOLDER/agentLogin-test-ui-tests.json?raw=1")
    fun getDevTest8CustomersForUITests(): Single<AgentLoginCustomerResponse>

    @POST("auth/agentauth/login")
    fun generateAuthTokenForDevTest8(@Body request: AgentLoginAuthTokenRequest): Single<AgentLoginAuthTokenResponse>

    @GET("https://www.dropbox.com/s/SHARE_ID_PLACEHOLDER/agentLogin-prod.json?raw=1")
    fun getProdCustomers(): Single<AgentLoginCustomerResponse>

    @POST("auth/agentauth/login")
    fun generateAuthTokenForProd(@Body request: AgentLoginAuthTokenRequest): Single<AgentLoginAuthTokenResponse>
}
