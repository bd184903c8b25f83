/*
 * Exposes Android system services to Koin as factory definitions, so each request looks the
 * service up again from the Application instead of caching it.
 */
package com.talrimex.self_service.app.koin

import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Vibrator
import androidx.biometric.BiometricManager
import org.koin.dsl.module

val systemServicesModules = module {
    factory<BiometricManager> { BiometricManager.from(get<Application>()) }

    // The unchecked as-cast throws on resolution if getSystemService returns null or another type;
    // the lookups below behave the same way.
    factory<ClipboardManager> { get<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    factory<ConnectivityManager> { get<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    factory<Vibrator> { get<Application>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    factory<NotificationManager> { get<Application>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
}
