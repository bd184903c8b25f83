package com.talrimex.self_service

import android.content.Context
import com.adobe.marketing.mobile.Target
import com.talrimex.self_service.stubs.BackendStub
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The program's App on a device whose settings point at the backend stand-in (stubs/backend): the
 * API gateway and front-end URLs and the environment's values, set before the App starts as a
 * device keeps them from an earlier run. Each start (each test) gets a fresh backend and Koin.
 * Robolectric builds the manifest's receivers before Application.onCreate, unlike Android, and
 * NotificationDismissedReceiver asks for Koin when built, so an empty Koin stands until the App
 * starts its own; tests build that receiver anew, as Android does for each broadcast.
 */
class StandInApp : App() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        GlobalContext.getOrNull()?.let { stopKoin() }
        startKoin { }
    }

    override fun onCreate() {
        BackendStub.stop()
        stopKoin()
        val base = BackendStub.start()
        getSharedPreferences("com.talrimex.self_service_preferences", MODE_PRIVATE).edit()
            .putString("key_api_gateway_url", base + "api/v1/")
            .putString("key_front_end_url", base + "web/")
            .putString("key_env_network_api_url", base + "network/")
            .putString("key_env_api_key", "stand-in")
            .commit()
        Target.contentUrl = base
        super.onCreate()
    }
}
