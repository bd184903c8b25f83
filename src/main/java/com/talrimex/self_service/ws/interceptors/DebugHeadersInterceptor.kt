/*
 * Adds three headers to every outgoing OkHttp request: a JSON app-info object built once at
 * construction, a new random UUID per request, and the current session id. The session id holds
 * the UNAUTHENTICATED state name until setAppSessionId replaces it, and later requests send the
 * new value.
 */
package com.talrimex.self_service.ws.interceptors

import com.google.gson.Gson
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.UUID

class DebugHeadersInterceptor(gson: Gson, utils: Utils) : Interceptor {

    private var sessionId = AuthenticationManager.AuthState.UNAUTHENTICATED.name

    private val jsonAppInfo: String

    init {
        val appInfo = HashMap<String, String?>()
        appInfo["appVersion"] = 48571.toString()
        appInfo["device"] = utils.deviceName()
        appInfo["OS"] = utils.androidVersion()
        jsonAppInfo = gson.toJson(appInfo)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A fresh UUID is made on each call, so every request carries a different id.
        val requestId = UUID.randomUUID().toString()
        val newRequest = chain.request()
                .newBuilder()
                .addHeader("appInfo", jsonAppInfo)
                .addHeader("requestId", requestId)
                .addHeader("sessionId", sessionId)
        return chain.proceed(newRequest.build())
    }

    fun setAppSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
}
