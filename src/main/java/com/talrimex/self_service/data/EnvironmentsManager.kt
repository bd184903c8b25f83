package com.talrimex.self_service.data

import com.talrimex.self_service.app.AppPreferences

/**
 * Tells the backend environment apart by the API gateway the app is set to (EndpointDialog), and
 * reads the environment's values (api_key, network_api_url) from the app's settings.
 */
class EnvironmentsManager(private val appPreferences: AppPreferences) {

    val isDev: Boolean
        get() = appPreferences.apiGatewayUrl == DEV_API_GATEWAY

    val isDevTest8: Boolean
        get() = appPreferences.apiGatewayUrl == TEST8_API_GATEWAY

    val isProduction: Boolean
        get() = !isDev && !isDevTest8

    fun getValue(key: String): String = appPreferences.environmentValue(key) ?: ""

    companion object {
        private const val DEV_API_GATEWAY = "https://apigateway-dev.example/v1/"
        private const val TEST8_API_GATEWAY = "https://apigateway-test.example/v1/"

        /** Front-end URLs offered by EndpointDialog; the first entry stands for a typed one. */
        @JvmStatic
        fun getEndpoints(): List<String> =
            listOf("Custom", "https://www.carrier.example/", "https://www.portal.example/")
    }
}
