/*
 * Registers the singletons used to build the app's HTTP stack: a Gson converter, an error-handling
 * call adapter, and an OkHttpClient.Builder whose interceptors are resolved from this same module.
 * Koin creates each definition lazily on first request and then hands every caller that same
 * instance. The builder is therefore mutable shared state, and changes one caller makes to it
 * carry over to later builds.
 */
package com.talrimex.self_service.app.koin

import android.content.Context
import android.net.ConnectivityManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.talrimex.self_service.ws.error_handling.RxErrorHandlingCallAdapterFactory
import app.collector.CollectorConfig
import app.collector.CollectingInterceptor
import app.collector.RetentionPeriod
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
    single<GsonConverterFactory> {
        // The Gson argument comes from the Koin graph, so a Gson definition must be loaded or this
        // single fails on first use.
        GsonConverterFactory.create(get())
    }

    single<HttpLoggingInterceptor> {
        HttpLoggingInterceptor {
            // Log lines are discarded
        }.apply {
            // With level NONE the interceptor passes traffic through without producing log lines.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    single<RxErrorHandlingCallAdapterFactory> {
        // ConnectivityManager is a factory definition, but this single resolves it only once, when
        // the adapter factory is created.
        val manager = get<ConnectivityManager>()
        RxErrorHandlingCallAdapterFactory.create(get<Context>(), manager)
    }

    single<OkHttpClient.Builder> {
        // Application interceptors run in insertion order, logging before collecting. Stetho is
        // added as a network interceptor, so it sees each request as sent on the wire. Every
        // timeout is 120 seconds.
        OkHttpClient.Builder()
            .addInterceptor(get<HttpLoggingInterceptor>())
            .addInterceptor(get<CollectingInterceptor>())
            .addNetworkInterceptor(get<StethoInterceptor>())
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
    }

    single<StethoInterceptor> { StethoInterceptor() }

    single<CollectingInterceptor> {
        val application = androidApplication()

        val builder = CollectingInterceptor.Builder(application)

        val config = CollectorConfig(application, true, RetentionPeriod.ONE_HOUR)
        builder.setCollector(config)

        builder.setMaxContentLength(250_000L)

        builder.setHeadersToRedact("X-Auth-Token", "Bearer")

        builder.setEnabled(true)

        builder.build()
    }
}
