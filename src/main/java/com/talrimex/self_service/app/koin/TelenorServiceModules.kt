/*
 * Builds the Koin modules that create the Retrofit proxies for the backend's HTTP APIs and the
 * response mappers. Each service single starts from an injected OkHttpClient.Builder and adds only
 * the interceptors that API needs. Most services use the apiGatewayUrl from AppPreferences; the
 * report-issue API uses an environment URL. Header interceptors read the API key, and where used
 * the user token, when each request is sent rather than when the module is built.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.TelenorAgentLoginServiceApi
import com.talrimex.self_service.ws.TelenorAuthenticationServiceApi
import com.talrimex.self_service.ws.TelenorReportIssueServiceApi
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.TelenorServiceApiForDeviceIntegrity
import com.talrimex.self_service.ws.TelenorServiceApiNew
import com.talrimex.self_service.ws.error_handling.RxErrorHandlingCallAdapterFactory
import com.talrimex.self_service.ws.interceptors.DebugHeadersInterceptor
import com.talrimex.self_service.ws.mappers.InvoiceNameMapper
import com.talrimex.self_service.ws.mappers.OrdersMapper
import com.talrimex.self_service.ws.mappers.SubscriptionsMapper
import request.signing.api.client.util.RequestSigner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.error.ScopeNotCreatedException
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Agent login goes out with no added interceptors, so no apikey, token or signature is set here.
 */
val telenorAgentLoginServiceModule: Module = module {

    single {
        Retrofit
                .Builder()
                .baseUrl(get<AppPreferences>().apiGatewayUrl)
                .addConverterFactory(get<GsonConverterFactory>())
                .addCallAdapterFactory(get<RxErrorHandlingCallAdapterFactory>())
                .client(get<OkHttpClient.Builder>().build())
                .build()
                .create(TelenorAgentLoginServiceApi::class.java)
    }
}


/**
 * Authentication calls carry the apikey and a signature but no user token.
 */
val telenorAuthenticationServiceModule: Module = module {

    single {

        // The EnvironmentsManager lookup runs inside the lambda, so it happens on every request.
        val authHeadersInterceptor = Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
                    .addHeader("apikey", get<EnvironmentsManager>().getValue("api_key"))
            // Signing runs after the apikey header is added, so the builder it receives already
            // holds that header.
            RequestSigner.sign(requestBuilder)
            chain.proceed(requestBuilder.build())
        }

        // OkHttp runs application interceptors in the order they were added, so
        // DebugHeadersInterceptor sees the request after the auth headers are set.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(get<AppPreferences>().apiGatewayUrl)
                .addConverterFactory(get<GsonConverterFactory>())
                .addCallAdapterFactory(get<RxErrorHandlingCallAdapterFactory>())
                .client(
                        get<OkHttpClient.Builder>()
                                .addInterceptor(authHeadersInterceptor)
                                .addInterceptor(get<DebugHeadersInterceptor>())
                                .build()
                )
                .build()

        retrofit.create(TelenorAuthenticationServiceApi::class.java)

    }
}

/**
 * Holds the token-carrying client for the main APIs and a separate apikey-only client for device
 * integrity.
 */
val telenorServiceModule: Module = module {

    // Both the TelenorServiceApi and TelenorServiceApiNew singles resolve this one interceptor
    // through get<Interceptor>().
    single<Interceptor> {
        Interceptor { chain ->

            // Without a user scope the requests go out with empty tokens
            val accessToken = try {
                // The token is read per request, so a new UserScope user is picked up without
                // rebuilding the clients; a null accessToken becomes an empty string.
                getScope("UserScope").get<User>().accessToken.orEmpty()
            } catch (exception: ScopeNotCreatedException) {
                ""
            }

            // The same token value fills both authToken and accessToken.
            val requestBuilder = chain.request().newBuilder()
                    .addHeader("apikey", get<EnvironmentsManager>().getValue("api_key"))
                    .addHeader("authToken", accessToken)
                    .addHeader("accessToken", accessToken)
                    .addHeader("locale", AppUtils.getLanguageString())
            // Signing runs after all four headers are on the builder.
            RequestSigner.sign(requestBuilder)
            chain.proceed(requestBuilder.build())

        }
    }

    // This service uses RxErrorHandlingCallAdapterFactory.
    single {
        val interceptor = get<Interceptor>()
        Retrofit.Builder()
                .baseUrl(get<AppPreferences>().apiGatewayUrl)
                .addConverterFactory(get<GsonConverterFactory>())
                .addCallAdapterFactory(get<RxErrorHandlingCallAdapterFactory>())
                .client(get<OkHttpClient.Builder>()
                        .addInterceptor(interceptor)
                        .addInterceptor(get<DebugHeadersInterceptor>())
                        .build())
                .build()
                .create(TelenorServiceApi::class.java)
    }
    // Same headers and base URL as the single above, but no RxErrorHandlingCallAdapterFactory is
    // added, so only Retrofit's default call adapters apply.
    single {
        val interceptor = get<Interceptor>()
        Retrofit.Builder()
                .baseUrl(get<AppPreferences>().apiGatewayUrl)
                .addConverterFactory(get<GsonConverterFactory>())
                .client(get<OkHttpClient.Builder>()
                        .addInterceptor(interceptor)
                        .addInterceptor(get<DebugHeadersInterceptor>())
                        .build())
                .build()
                .create(TelenorServiceApiNew::class.java)
    }
    // Only the apikey and a signature are added here: no user token, locale or debug headers.
    single {
        val authHeadersInterceptor = Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
                    .addHeader("apikey", get<EnvironmentsManager>().getValue("api_key"))
            RequestSigner.sign(requestBuilder)
            chain.proceed(requestBuilder.build())
        }
        Retrofit
                .Builder()
                .baseUrl(get<AppPreferences>().apiGatewayUrl)
                .addConverterFactory(get<GsonConverterFactory>())
                .client(get<OkHttpClient.Builder>()
                        .addInterceptor(authHeadersInterceptor)
                        .build())
                .build()
                .create(TelenorServiceApiForDeviceIntegrity::class.java)
    }


}

/**
 * The base URL comes from the network_api_url environment value. The client gets no header
 * interceptors and no call adapter factory.
 */
val networkServiceModule: Module = module {

    single {
        Retrofit
                .Builder()
                .baseUrl(get<EnvironmentsManager>().getValue("network_api_url"))
                .addConverterFactory(get<GsonConverterFactory>())
                .client(get<OkHttpClient.Builder>().build())
                .build()
                .create(TelenorReportIssueServiceApi::class.java)
    }
}

/**
 * Each mapper is built once and shared by every component that injects it.
 */
val networkMappersModule: Module = module {

    single {
        SubscriptionsMapper()
    }

    single {
        OrdersMapper()
    }

    single {
        InvoiceNameMapper()
    }

}
