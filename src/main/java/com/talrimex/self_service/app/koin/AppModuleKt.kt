/*
 * Builds the Koin module that tells the dependency container how to construct the app's shared
 * services: preferences and encryption, the HTTP client and JSON parser, analytics, popups and
 * notification helpers. Each entry creates a BeanDefinition for one type and gives it a lambda
 * that pulls its constructor arguments from the resolving Scope. It then marks the entry Single
 * (one cached instance) or Factory (a new instance per request) and registers it. Nothing is built
 * when the module loads; a type is constructed the first time it is requested, and that resolves
 * its dependencies recursively, so declaration order here does not matter. Context is the Android
 * context handed to the container at startup.
 */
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
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.threeten.bp.Instant

/**
 * Every definition below passes Options(false, false), meaning it is not created at start and may
 * not override an existing definition of the same type. Each instance is therefore built lazily on
 * first request, and loading another definition for any of these types alongside this module is
 * rejected.
 */
public val appModule: Module = module {
    // Alias for the module DSL receiver, so every declareDefinition call below registers into this
    // same Module.
    val module = this
    // The two nulls are the qualifier and the scope name, so AnalyticsTracker is keyed by its
    // class alone at the container root. The same holds for every definition here, and for the
    // get(type, null, null) lookups, which ask for no qualifier and pass no parameters.
    val analyticsTrackerDefinition = BeanDefinition<AnalyticsTracker>(null, null, AnalyticsTracker::class)
    // The definition parameters are ignored, so anything passed to get is dropped. Resolving
    // AuthenticationManager here can build AppPreferences, EncryptionServices, the debug
    // interceptor, Gson and Utils, so the first tracker request may construct a large part of this
    // graph.
    analyticsTrackerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val timeManager = scope.get(TimeManager::class, null, null) as TimeManager
        val authenticationManager = scope.get(AuthenticationManager::class, null, null) as AuthenticationManager
        val firebaseAnalytics = scope.get(FirebaseAnalytics::class, null, null) as FirebaseAnalytics
        AnalyticsTracker(authenticationManager, timeManager, firebaseAnalytics)
    }
    // Single runs the lambda once, on first resolution, and hands every later caller that same
    // tracker, so PopupManager and any other consumer share it.
    analyticsTrackerDefinition.kind = Kind.Single
    module.declareDefinition(analyticsTrackerDefinition, Options(false, false))

    val firebaseAnalyticsDefinition = BeanDefinition<FirebaseAnalytics>(null, null, FirebaseAnalytics::class)
    // getInstance takes the injected Context. Caching the result as Single means the lookup runs
    // only once per container.
    firebaseAnalyticsDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        FirebaseAnalytics.getInstance(scope.get(Context::class, null, null) as Context)
    }
    firebaseAnalyticsDefinition.kind = Kind.Single
    module.declareDefinition(firebaseAnalyticsDefinition, Options(false, false))

    val appPreferencesDefinition = BeanDefinition<AppPreferences>(null, null, AppPreferences::class)
    // The same single AppPreferences is injected into AuthenticationManager, EnvironmentsManager,
    // PushNotificationsManager, ServiceRequirementsManager and UrlHelper, so they all see one
    // shared object. Because AppPreferences is Single, the SharedPreferences factory runs just
    // once for it.
    appPreferencesDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val encryptionServices = scope.get(EncryptionServices::class, null, null) as EncryptionServices
        val sharedPreferences = scope.get(SharedPreferences::class, null, null) as SharedPreferences
        AppPreferences(sharedPreferences, encryptionServices)
    }
    appPreferencesDefinition.kind = Kind.Single
    module.declareDefinition(appPreferencesDefinition, Options(false, false))

    val authenticationManagerDefinition = BeanDefinition<AuthenticationManager>(null, null, AuthenticationManager::class)
    // The `as` casts only restate the requested type; a definition that produced another type
    // would fail here with ClassCastException. Resolution of any type with no loaded definition
    // fails at this call, not when the module loads.
    authenticationManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        AuthenticationManager(
            scope.get(Application::class, null, null) as Application,
            scope.get(AppPreferences::class, null, null) as AppPreferences,
            scope.get(DebugHeadersInterceptor::class, null, null) as DebugHeadersInterceptor,
            scope.get(TelenorAuthenticationServiceApi::class, null, null) as TelenorAuthenticationServiceApi,
            scope.get(ConnectivityManager::class, null, null) as ConnectivityManager,
        )
    }
    authenticationManagerDefinition.kind = Kind.Single
    module.declareDefinition(authenticationManagerDefinition, Options(false, false))

    val biometricHelperDefinition = BeanDefinition<BiometricHelper>(null, null, BiometricHelper::class)
    // The lookup key is the androidx BiometricManager class, so a definition of the platform
    // android.hardware.biometrics.BiometricManager would not satisfy it.
    biometricHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        BiometricHelper(scope.get(androidx.biometric.BiometricManager::class, null, null) as androidx.biometric.BiometricManager)
    }
    biometricHelperDefinition.kind = Kind.Single
    module.declareDefinition(biometricHelperDefinition, Options(false, false))

    val debugHeadersInterceptorDefinition = BeanDefinition<DebugHeadersInterceptor>(null, null, DebugHeadersInterceptor::class)
    // Because this is Single, the same interceptor object is handed to AuthenticationManager and
    // added to the OkHttpClient below. Any state it holds is shared between the two.
    debugHeadersInterceptorDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        DebugHeadersInterceptor(
            scope.get(Gson::class, null, null) as Gson,
            scope.get(Utils::class, null, null) as Utils
        )
    }
    debugHeadersInterceptorDefinition.kind = Kind.Single
    module.declareDefinition(debugHeadersInterceptorDefinition, Options(false, false))

    val encryptionServicesDefinition = BeanDefinition<EncryptionServices>(null, null, EncryptionServices::class)
    // The master key check runs inside the lambda, so it happens lazily on first request of
    // EncryptionServices, typically when AppPreferences is built. It happens at most once per
    // container.
    encryptionServicesDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val encryptionServices = EncryptionServices(scope.get(Context::class, null, null) as Context)
        if (!encryptionServices.isMasterKey()) {
            // The key is created only when isMasterKey reports false, so an existing key is not
            // recreated on each container start.
            encryptionServices.createMasterKey()
        }
        encryptionServices
    }
    encryptionServicesDefinition.kind = Kind.Single
    module.declareDefinition(encryptionServicesDefinition, Options(false, false))

    val environmentsManagerDefinition = BeanDefinition<EnvironmentsManager>(null, null, EnvironmentsManager::class)
    // EnvironmentsManager is the shared instance read by AddOnsHelper, AdobeHelper and
    // ServiceRequirementsManager. Through AdobeHelper it also reaches LightTargetManager.
    environmentsManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        EnvironmentsManager(
            scope.get(AppPreferences::class, null, null) as AppPreferences
        )
    }
    environmentsManagerDefinition.kind = Kind.Single
    module.declareDefinition(environmentsManagerDefinition, Options(false, false))

    val googleApiHelperDefinition = BeanDefinition<GoogleApiHelper>(null, null, GoogleApiHelper::class)
    // Needs the device-integrity service API in addition to Context. Resolving this helper fails
    // if that API type has no definition in the container.
    googleApiHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        GoogleApiHelper(
            scope.get(Context::class, null, null) as Context,
            scope.get(TelenorServiceApiForDeviceIntegrity::class, null, null) as TelenorServiceApiForDeviceIntegrity
        )
    }
    googleApiHelperDefinition.kind = Kind.Single
    module.declareDefinition(googleApiHelperDefinition, Options(false, false))

    val addOnsHelperDefinition = BeanDefinition<AddOnsHelper>(null, null, AddOnsHelper::class)
    addOnsHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        AddOnsHelper(
            scope.get(EnvironmentsManager::class, null, null) as EnvironmentsManager
        )
    }
    addOnsHelperDefinition.kind = Kind.Single
    module.declareDefinition(addOnsHelperDefinition, Options(false, false))

    val gsonDefinition = BeanDefinition<Gson>(null, null, Gson::class)
    // The adapters are registered for the exact Instant and CommitmentInfo classes with
    // registerTypeAdapter, so subclasses are not covered. nullSafe makes Gson read a JSON null as
    // null and write null without calling the adapter. This single Gson is shared by the debug
    // interceptor, UrlHelper and LightTargetManager.
    gsonDefinition.definition = { _: Scope, _: DefinitionParameters ->
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Instant::class.java, InstantTypeAdapter().nullSafe())
        gsonBuilder.registerTypeAdapter(CommitmentInfo::class.java, CommitmentInfoTypeAdapter().nullSafe())
        gsonBuilder.create()
    }
    gsonDefinition.kind = Kind.Single
    module.declareDefinition(gsonDefinition, Options(false, false))

    val okHttpClientDefinition = BeanDefinition<OkHttpClient>(null, null, OkHttpClient::class)
    // ACCEPT_ORIGINAL_SERVER stores a cookie only when its domain matches the host that sent it.
    // The default CookieManager keeps cookies in memory, and since the client is Single, every
    // request through it shares one cookie jar for the life of the process.
    okHttpClientDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        val unit = TimeUnit.SECONDS
        OkHttpClient.Builder()
            .connectTimeout(120L, unit)
            .writeTimeout(120L, unit)
            .readTimeout(120L, unit)
            .cookieJar(JavaNetCookieJar(cookieManager))
            .addNetworkInterceptor(scope.get(StethoInterceptor::class, null, null) as Interceptor)
            .addInterceptor(scope.get(DebugHeadersInterceptor::class, null, null) as Interceptor)
            .build()
    }
    okHttpClientDefinition.kind = Kind.Single
    module.declareDefinition(okHttpClientDefinition, Options(false, false))

    val imageHelperDefinition = BeanDefinition<ImageHelper>(null, null, ImageHelper::class)
    // Single, so the helper holds the injected Context for the container's lifetime.
    imageHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        ImageHelper(
            scope.get(Context::class, null, null) as Context
        )
    }
    imageHelperDefinition.kind = Kind.Single
    module.declareDefinition(imageHelperDefinition, Options(false, false))

    val locationManagerDefinition = BeanDefinition<LocationManager>(null, null, LocationManager::class)
    // Factory: each request builds a new LocationManager, so callers never share one instance or
    // its state.
    locationManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        LocationManager(
            scope.get(Context::class, null, null) as Context
        )
    }
    locationManagerDefinition.kind = Kind.Factory
    module.declareDefinition(locationManagerDefinition, Options(false, false))

    val popupManagerDefinition = BeanDefinition<PopupManager>(null, null, PopupManager::class)
    // The tracker resolved here is the Single AnalyticsTracker, so events from popups go through
    // the same instance as the rest of the app.
    popupManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val tracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        val context = scope.get(Context::class, null, null) as Context
        PopupManager(context, tracker)
    }
    popupManagerDefinition.kind = Kind.Single
    module.declareDefinition(popupManagerDefinition, Options(false, false))

    val pushNotificationsManagerDefinition = BeanDefinition<PushNotificationsManager>(null, null, PushNotificationsManager::class)
    // Five dependencies; NotificationManager has no definition in this module and must be
    // resolvable in the container, or this lookup fails. NotificationManagerCompat comes from the
    // factory below and is fetched fresh.
    pushNotificationsManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        PushNotificationsManager(
            scope.get(AuthenticationManager::class, null, null) as AuthenticationManager,
            scope.get(AppPreferences::class, null, null) as AppPreferences,
            scope.get(Context::class, null, null) as Context,
            scope.get(NotificationManager::class, null, null) as NotificationManager,
            scope.get(NotificationManagerCompat::class, null, null) as NotificationManagerCompat,
        )
    }
    pushNotificationsManagerDefinition.kind = Kind.Single
    module.declareDefinition(pushNotificationsManagerDefinition, Options(false, false))

    val serviceRequirementsManagerDefinition = BeanDefinition<ServiceRequirementsManager>(null, null, ServiceRequirementsManager::class)
    // Resolving LightTargetManager pulls in Gson and AdobeHelper, which in turn needs
    // EnvironmentsManager and Utils. The first request here can therefore construct much of the
    // preference and environment stack.
    serviceRequirementsManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        ServiceRequirementsManager(
            scope.get(TelenorAuthenticationServiceApi::class, null, null) as TelenorAuthenticationServiceApi,
            scope.get(AppPreferences::class, null, null) as AppPreferences,
            scope.get(EnvironmentsManager::class, null, null) as EnvironmentsManager,
            scope.get(LightTargetManager::class, null, null) as LightTargetManager,
            scope.get(TimeManager::class, null, null) as TimeManager,
        )
    }
    serviceRequirementsManagerDefinition.kind = Kind.Single
    module.declareDefinition(serviceRequirementsManagerDefinition, Options(false, false))

    val sharedPreferencesDefinition = BeanDefinition<SharedPreferences>(null, null, SharedPreferences::class)
    // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every request reads the same
    // preferences file.
    sharedPreferencesDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        (scope.get(Context::class, null, null) as Context).getSharedPreferences("com.talrimex.self_service_preferences", 0)
    }
    // Factory re-runs getSharedPreferences on each request. The platform returns the same object
    // for the same name within a process, so callers still share one preferences store.
    sharedPreferencesDefinition.kind = Kind.Factory
    module.declareDefinition(sharedPreferencesDefinition, Options(false, false))

    val stringResourcesDefinition = BeanDefinition<StringResources>(null, null, StringResources::class)
    stringResourcesDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        StringResources(
            scope.get(Context::class, null, null) as Context
        )
    }
    // Factory, so a new StringResources wraps the Context on every request.
    stringResourcesDefinition.kind = Kind.Factory
    module.declareDefinition(stringResourcesDefinition, Options(false, false))

    val adobeHelperDefinition = BeanDefinition<AdobeHelper>(null, null, AdobeHelper::class)
    // AdobeHelper is Single and is shared with LightTargetManager, which receives this instance.
    adobeHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        AdobeHelper(
            scope.get(EnvironmentsManager::class, null, null) as EnvironmentsManager,
            scope.get(Utils::class, null, null) as Utils
        )
    }
    adobeHelperDefinition.kind = Kind.Single
    module.declareDefinition(adobeHelperDefinition, Options(false, false))

    val urlHelperDefinition = BeanDefinition<UrlHelper>(null, null, UrlHelper::class)
    // Needs AuthenticationManager, so the first UrlHelper request can trigger the full
    // authentication chain. WebPageArgsBuilder receives this same instance.
    urlHelperDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        val preferences = scope.get(AppPreferences::class, null, null) as AppPreferences
        val authenticationManager = scope.get(AuthenticationManager::class, null, null) as AuthenticationManager
        val context = scope.get(Context::class, null, null) as Context
        val gson = scope.get(Gson::class, null, null) as Gson
        UrlHelper(context, preferences, authenticationManager, gson)
    }
    urlHelperDefinition.kind = Kind.Single
    module.declareDefinition(urlHelperDefinition, Options(false, false))

    val utilsDefinition = BeanDefinition<Utils>(null, null, Utils::class)
    // Utils is shared by DebugHeadersInterceptor and AdobeHelper as one Single instance.
    utilsDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        Utils(
            scope.get(Context::class, null, null) as Context
        )
    }
    utilsDefinition.kind = Kind.Single
    module.declareDefinition(utilsDefinition, Options(false, false))

    val realtimeDependencyProviderDefinition = BeanDefinition<RealtimeDependencyProvider>(null, null, RealtimeDependencyProvider::class)
    // Has no dependencies; both lambda arguments are ignored.
    realtimeDependencyProviderDefinition.definition = { _: Scope, _: DefinitionParameters ->
        RealtimeDependencyProvider()
    }
    realtimeDependencyProviderDefinition.kind = Kind.Single
    module.declareDefinition(realtimeDependencyProviderDefinition, Options(false, false))

    val notificationManagerCompatDefinition = BeanDefinition<NotificationManagerCompat>(null, null, NotificationManagerCompat::class)
    // NotificationManagerCompat.from is called on every request because this is a Factory. Each
    // caller gets its own wrapper around the injected Context.
    notificationManagerCompatDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        NotificationManagerCompat.from(scope.get(Context::class, null, null) as Context)
    }
    notificationManagerCompatDefinition.kind = Kind.Factory
    module.declareDefinition(notificationManagerCompatDefinition, Options(false, false))

    val webPageArgsBuilderDefinition = BeanDefinition<WebPageArgsBuilder>(null, null, WebPageArgsBuilder::class)
    // Shares the Single UrlHelper, so URL state it keeps is the same one other consumers use.
    webPageArgsBuilderDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        WebPageArgsBuilder(scope.get(UrlHelper::class, null, null) as UrlHelper)
    }
    webPageArgsBuilderDefinition.kind = Kind.Single
    module.declareDefinition(webPageArgsBuilderDefinition, Options(false, false))

    val lightTargetManagerDefinition = BeanDefinition<LightTargetManager>(null, null, LightTargetManager::class)
    // Built from the shared Gson and AdobeHelper. ServiceRequirementsManager is its consumer in
    // this module.
    lightTargetManagerDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        LightTargetManager(
            scope.get(Gson::class, null, null) as Gson,
            scope.get(AdobeHelper::class, null, null) as AdobeHelper
        )
    }
    lightTargetManagerDefinition.kind = Kind.Single
    module.declareDefinition(lightTargetManagerDefinition, Options(false, false))

    val timeManagerDefinition = BeanDefinition<TimeManager>(null, null, TimeManager::class)
    // One TimeManager serves AnalyticsTracker, ServiceRequirementsManager and
    // MaintenanceDataStore, so all three read time through the same instance.
    timeManagerDefinition.definition = { _: Scope, _: DefinitionParameters ->
        TimeManager()
    }
    timeManagerDefinition.kind = Kind.Single
    module.declareDefinition(timeManagerDefinition, Options(false, false))

    val maintenanceDataStoreDefinition = BeanDefinition<MaintenanceDataStore>(null, null, MaintenanceDataStore::class)
    // androidContext() fetches the container's Android context directly and throws if none was
    // provided at startup. The other definitions get the same Context through get(Context::class).
    maintenanceDataStoreDefinition.definition = { scope: Scope, _: DefinitionParameters ->
        MaintenanceDataStore(
            scope.androidContext(),
            scope.get(TimeManager::class, null, null) as TimeManager,
        )
    }
    maintenanceDataStoreDefinition.kind = Kind.Single
    module.declareDefinition(maintenanceDataStoreDefinition, Options(false, false))
}
