package com.talrimex.self_service.app.koin

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talrimex.self_service.adobe.AdobeHelper
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.data.target.LightTargetManager
import com.talrimex.self_service.misc.AddOnsHelper
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.misc.GoogleApiHelper
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.misc.LocationManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.utils.WebPageArgsBuilder
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.util.CommitmentInfoTypeAdapter
import com.talrimex.self_service.util.InstantTypeAdapter
import com.talrimex.self_service.util.RealtimeDependencyProvider
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.TimeManager
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.util.security.EncryptionServices
import com.talrimex.self_service.ws.TelenorAuthenticationServiceApi
import com.talrimex.self_service.ws.TelenorServiceApiForDeviceIntegrity
import com.talrimex.self_service.ws.interceptors.DebugHeadersInterceptor
import com.talrimex.self_service.ws.model.CommitmentInfo
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import l.a.c.e.b
import l.a.c.e.d
import l.a.c.e.e_2
import l.a.c.h.a
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.threeten.bp.Instant

/**
 * App-wide object graph. Each block builds one type only from other types looked up by class, so a
 * type's dependencies must never lead back to itself. For example, AuthenticationManager needs
 * AppPreferences, which needs EncryptionServices and SharedPreferences; none of those may ask for
 * AuthenticationManager in turn.
 */
public val appModule: a = l.a.d.a.b(false, false, { module: a ->
    val analyticsTrackerDefinition = b<AnalyticsTracker>(null, null, AnalyticsTracker::class)
    analyticsTrackerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val timeManager = scope.g(TimeManager::class, null, null) as TimeManager
        val authenticationManager = scope.g(AuthenticationManager::class, null, null) as AuthenticationManager
        val firebaseAnalytics = scope.g(FirebaseAnalytics::class, null, null) as FirebaseAnalytics
        AnalyticsTracker(authenticationManager, timeManager, firebaseAnalytics)
    }
    analyticsTrackerDefinition.o(d.Single)
    module.a(analyticsTrackerDefinition, e_2(false, false))

    val firebaseAnalyticsDefinition = b<FirebaseAnalytics>(null, null, FirebaseAnalytics::class)
    firebaseAnalyticsDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        FirebaseAnalytics.getInstance(scope.g(Context::class, null, null) as Context)
    }
    firebaseAnalyticsDefinition.o(d.Single)
    module.a(firebaseAnalyticsDefinition, e_2(false, false))

    val appPreferencesDefinition = b<AppPreferences>(null, null, AppPreferences::class)
    appPreferencesDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val encryptionServices = scope.g(EncryptionServices::class, null, null) as EncryptionServices
        val sharedPreferences = scope.g(SharedPreferences::class, null, null) as SharedPreferences
        AppPreferences(sharedPreferences, encryptionServices)
    }
    appPreferencesDefinition.o(d.Single)
    module.a(appPreferencesDefinition, e_2(false, false))

    val authenticationManagerDefinition = b<AuthenticationManager>(null, null, AuthenticationManager::class)
    authenticationManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        AuthenticationManager(
            scope.g(Application::class, null, null) as Application,
            scope.g(AppPreferences::class, null, null) as AppPreferences,
            scope.g(DebugHeadersInterceptor::class, null, null) as DebugHeadersInterceptor,
            scope.g(TelenorAuthenticationServiceApi::class, null, null) as TelenorAuthenticationServiceApi,
            scope.g(ConnectivityManager::class, null, null) as ConnectivityManager,
        )
    }
    authenticationManagerDefinition.o(d.Single)
    module.a(authenticationManagerDefinition, e_2(false, false))

    val biometricHelperDefinition = b<BiometricHelper>(null, null, BiometricHelper::class)
    biometricHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        BiometricHelper(scope.g(androidx.biometric.e_2::class, null, null) as androidx.biometric.e_2)
    }
    biometricHelperDefinition.o(d.Single)
    module.a(biometricHelperDefinition, e_2(false, false))

    // Both AuthenticationManager and the OkHttpClient below take this interceptor, so a change to
    // its constructor affects both.
    val debugHeadersInterceptorDefinition = b<DebugHeadersInterceptor>(null, null, DebugHeadersInterceptor::class)
    debugHeadersInterceptorDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        DebugHeadersInterceptor(
            scope.g(Gson::class, null, null) as Gson,
            scope.g(Utils::class, null, null) as Utils
        )
    }
    debugHeadersInterceptorDefinition.o(d.Single)
    module.a(debugHeadersInterceptorDefinition, e_2(false, false))

    val encryptionServicesDefinition = b<EncryptionServices>(null, null, EncryptionServices::class)
    encryptionServicesDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val encryptionServices = EncryptionServices(scope.g(Context::class, null, null) as Context)
        // The check comes first so an existing master key is kept and only a missing one is
        // generated. This runs before the instance is returned, so AppPreferences and every other
        // consumer receive EncryptionServices with a key already in place.
        if (!encryptionServices.isMasterKey()) {
            encryptionServices.createMasterKey()
        }
        encryptionServices
    }
    encryptionServicesDefinition.o(d.Single)
    module.a(encryptionServicesDefinition, e_2(false, false))

    val environmentsManagerDefinition = b<EnvironmentsManager>(null, null, EnvironmentsManager::class)
    environmentsManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        EnvironmentsManager(
            scope.g(AppPreferences::class, null, null) as AppPreferences
        )
    }
    environmentsManagerDefinition.o(d.Single)
    module.a(environmentsManagerDefinition, e_2(false, false))

    val googleApiHelperDefinition = b<GoogleApiHelper>(null, null, GoogleApiHelper::class)
    googleApiHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        GoogleApiHelper(
            scope.g(Context::class, null, null) as Context,
            scope.g(TelenorServiceApiForDeviceIntegrity::class, null, null) as TelenorServiceApiForDeviceIntegrity
        )
    }
    googleApiHelperDefinition.o(d.Single)
    module.a(googleApiHelperDefinition, e_2(false, false))

    val addOnsHelperDefinition = b<AddOnsHelper>(null, null, AddOnsHelper::class)
    addOnsHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        AddOnsHelper(
            scope.g(EnvironmentsManager::class, null, null) as EnvironmentsManager
        )
    }
    addOnsHelperDefinition.o(d.Single)
    module.a(addOnsHelperDefinition, e_2(false, false))

    val gsonDefinition = b<Gson>(null, null, Gson::class)
    gsonDefinition.n { _: l.a.c.l.a, _: l.a.c.i.a ->
        val gsonBuilder = GsonBuilder()
        // nullSafe() wraps each adapter so a JSON null reads as null, and a null value writes as
        // JSON null, without reaching the adapter's own read or write code. The Instant and
        // CommitmentInfo adapters therefore only ever handle non-null values.
        gsonBuilder.c(Instant::class.java, InstantTypeAdapter().nullSafe())
        gsonBuilder.c(CommitmentInfo::class.java, CommitmentInfoTypeAdapter().nullSafe())
        gsonBuilder.create()
    }
    gsonDefinition.o(d.Single)
    module.a(gsonDefinition, e_2(false, false))

    val okHttpClientDefinition = b<OkHttpClient>(null, null, OkHttpClient::class)
    okHttpClientDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val cookieManager = CookieManager()
        // ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the host that sent
        // it. A new CookieManager uses an in-memory store, so cookies last only for this process
        // and are shared by every call made through this client.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        // Connect, write and read each get 120 seconds, where OkHttp's default is 10 seconds. The
        // read and write limits bound the wait between chunks, not the whole exchange, so a slow
        // but steady response can take longer than 120 seconds in total.
        val unit = TimeUnit.SECONDS
        OkHttpClient.Builder()
            .connectTimeout(120L, unit)
            .writeTimeout(120L, unit)
            .readTimeout(120L, unit)
            .cookieJar(JavaNetCookieJar(cookieManager))
            .addNetworkInterceptor(scope.g(StethoInterceptor::class, null, null) as Interceptor)
            .addInterceptor(scope.g(DebugHeadersInterceptor::class, null, null) as Interceptor)
            .build()
    }
    okHttpClientDefinition.o(d.Single)
    module.a(okHttpClientDefinition, e_2(false, false))

    val imageHelperDefinition = b<ImageHelper>(null, null, ImageHelper::class)
    imageHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        ImageHelper(
            scope.g(Context::class, null, null) as Context
        )
    }
    imageHelperDefinition.o(d.Single)
    module.a(imageHelperDefinition, e_2(false, false))

    // This is the app's own LocationManager from the misc package, not
    // android.location.LocationManager.
    val locationManagerDefinition = b<LocationManager>(null, null, LocationManager::class)
    locationManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        LocationManager(
            scope.g(Context::class, null, null) as Context
        )
    }
    locationManagerDefinition.o(d.Factory)
    module.a(locationManagerDefinition, e_2(false, false))

    val popupManagerDefinition = b<PopupManager>(null, null, PopupManager::class)
    popupManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val tracker = scope.g(AnalyticsTracker::class, null, null) as AnalyticsTracker
        val context = scope.g(Context::class, null, null) as Context
        PopupManager(context, tracker)
    }
    popupManagerDefinition.o(d.Single)
    module.a(popupManagerDefinition, e_2(false, false))

    val pushNotificationsManagerDefinition = b<PushNotificationsManager>(null, null, PushNotificationsManager::class)
    pushNotificationsManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        PushNotificationsManager(
            scope.g(AuthenticationManager::class, null, null) as AuthenticationManager,
            scope.g(AppPreferences::class, null, null) as AppPreferences,
            scope.g(Context::class, null, null) as Context,
            scope.g(NotificationManager::class, null, null) as NotificationManager,
            scope.g(NotificationManagerCompat::class, null, null) as NotificationManagerCompat,
        )
    }
    pushNotificationsManagerDefinition.o(d.Single)
    module.a(pushNotificationsManagerDefinition, e_2(false, false))

    val serviceRequirementsManagerDefinition = b<ServiceRequirementsManager>(null, null, ServiceRequirementsManager::class)
    serviceRequirementsManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        ServiceRequirementsManager(
            scope.g(TelenorAuthenticationServiceApi::class, null, null) as TelenorAuthenticationServiceApi,
            scope.g(AppPreferences::class, null, null) as AppPreferences,
            scope.g(EnvironmentsManager::class, null, null) as EnvironmentsManager,
            scope.g(LightTargetManager::class, null, null) as LightTargetManager,
            scope.g(TimeManager::class, null, null) as TimeManager,
        )
    }
    serviceRequirementsManagerDefinition.o(d.Single)
    module.a(serviceRequirementsManagerDefinition, e_2(false, false))

    val sharedPreferencesDefinition = b<SharedPreferences>(null, null, SharedPreferences::class)
    sharedPreferencesDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        (scope.g(Context::class, null, null) as Context).getSharedPreferences("com.talrimex.self_service_preferences", 0)
    }
    sharedPreferencesDefinition.o(d.Factory)
    module.a(sharedPreferencesDefinition, e_2(false, false))

    val stringResourcesDefinition = b<StringResources>(null, null, StringResources::class)
    stringResourcesDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        StringResources(
            scope.g(Context::class, null, null) as Context
        )
    }
    stringResourcesDefinition.o(d.Factory)
    module.a(stringResourcesDefinition, e_2(false, false))

    val adobeHelperDefinition = b<AdobeHelper>(null, null, AdobeHelper::class)
    adobeHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        AdobeHelper(
            scope.g(EnvironmentsManager::class, null, null) as EnvironmentsManager,
            scope.g(Utils::class, null, null) as Utils
        )
    }
    adobeHelperDefinition.o(d.Single)
    module.a(adobeHelperDefinition, e_2(false, false))

    val urlHelperDefinition = b<UrlHelper>(null, null, UrlHelper::class)
    urlHelperDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        val preferences = scope.g(AppPreferences::class, null, null) as AppPreferences
        val authenticationManager = scope.g(AuthenticationManager::class, null, null) as AuthenticationManager
        val context = scope.g(Context::class, null, null) as Context
        val gson = scope.g(Gson::class, null, null) as Gson
        UrlHelper(context, preferences, authenticationManager, gson)
    }
    urlHelperDefinition.o(d.Single)
    module.a(urlHelperDefinition, e_2(false, false))

    val utilsDefinition = b<Utils>(null, null, Utils::class)
    utilsDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        Utils(
            scope.g(Context::class, null, null) as Context
        )
    }
    utilsDefinition.o(d.Single)
    module.a(utilsDefinition, e_2(false, false))

    val realtimeDependencyProviderDefinition = b<RealtimeDependencyProvider>(null, null, RealtimeDependencyProvider::class)
    realtimeDependencyProviderDefinition.n { _: l.a.c.l.a, _: l.a.c.i.a ->
        RealtimeDependencyProvider()
    }
    realtimeDependencyProviderDefinition.o(d.Single)
    module.a(realtimeDependencyProviderDefinition, e_2(false, false))

    val notificationManagerCompatDefinition = b<NotificationManagerCompat>(null, null, NotificationManagerCompat::class)
    notificationManagerCompatDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        NotificationManagerCompat.from(scope.g(Context::class, null, null) as Context)
    }
    notificationManagerCompatDefinition.o(d.Factory)
    module.a(notificationManagerCompatDefinition, e_2(false, false))

    val webPageArgsBuilderDefinition = b<WebPageArgsBuilder>(null, null, WebPageArgsBuilder::class)
    webPageArgsBuilderDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        WebPageArgsBuilder(scope.g(UrlHelper::class, null, null) as UrlHelper)
    }
    webPageArgsBuilderDefinition.o(d.Single)
    module.a(webPageArgsBuilderDefinition, e_2(false, false))

    val lightTargetManagerDefinition = b<LightTargetManager>(null, null, LightTargetManager::class)
    lightTargetManagerDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        LightTargetManager(
            scope.g(Gson::class, null, null) as Gson,
            scope.g(AdobeHelper::class, null, null) as AdobeHelper
        )
    }
    lightTargetManagerDefinition.o(d.Single)
    module.a(lightTargetManagerDefinition, e_2(false, false))

    val timeManagerDefinition = b<TimeManager>(null, null, TimeManager::class)
    timeManagerDefinition.n { _: l.a.c.l.a, _: l.a.c.i.a ->
        TimeManager()
    }
    timeManagerDefinition.o(d.Single)
    module.a(timeManagerDefinition, e_2(false, false))

    val maintenanceDataStoreDefinition = b<MaintenanceDataStore>(null, null, MaintenanceDataStore::class)
    maintenanceDataStoreDefinition.n { scope: l.a.c.l.a, _: l.a.c.i.a ->
        MaintenanceDataStore(
            l.a.a.b.b.b.a(scope),
            scope.g(TimeManager::class, null, null) as TimeManager,
        )
    }
    maintenanceDataStoreDefinition.o(d.Single)
    module.a(maintenanceDataStoreDefinition, e_2(false, false))
}, 3, null)
