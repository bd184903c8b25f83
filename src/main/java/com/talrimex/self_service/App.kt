/*
 * Sets up process-wide services when the application starts and gives other code static access to
 * them. onCreate stores the context, plants a debug log tree in debug builds, initializes Firebase
 * and MobileCore, then starts Koin. The managers are fetched only after startKoin, because the
 * companion's get reads Koin's global container. CollapseApplicationManager is registered here and
 * keeps a count of started activities that other code can query.
 */
package com.talrimex.self_service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.FirebaseApp
import com.talrimex.self_service.app.koin.KoinLogger
import com.talrimex.self_service.app.koin.appModule
import com.talrimex.self_service.app.koin.networkMappersModule
import com.talrimex.self_service.app.koin.networkModule
import com.talrimex.self_service.app.koin.networkServiceModule
import com.talrimex.self_service.app.koin.systemServicesModules
import com.talrimex.self_service.app.koin.telenorAgentLoginServiceModule
import com.talrimex.self_service.app.koin.telenorAuthenticationServiceModule
import com.talrimex.self_service.app.koin.telenorServiceModule
import com.talrimex.self_service.app.koin.userModule
import com.talrimex.self_service.app.koin.utilsModule
import com.talrimex.self_service.app.koin.viewModelModule
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.user.AuthenticationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so the steps below can read appContext; as a lateinit property, reading it
        // before this line throws.
        appContext = this
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        MobileCore.setApplication(this)
        startKoin {
            logger(KoinLogger)
            androidContext(this@App)
            // viewModelModule is a module declaration rather than a module, so it is wrapped in
            // module(...) before it joins the list.
            modules(listOf(appModule, networkModule, telenorAgentLoginServiceModule, telenorAuthenticationServiceModule,
                telenorServiceModule, networkServiceModule, networkMappersModule, userModule, utilsModule,
                systemServicesModules, module(moduleDeclaration = viewModelModule)))
        }
        registerActivityLifecycleCallbacks(CollapseApplicationManager)
        get(PushNotificationsManager::class.java).initialize(this)
        get(PopupManager::class.java).initialize(this)
        get(AuthenticationManager::class.java).analyticsTracker = get(AnalyticsTracker::class.java)
    }

    /** Counts the started activities, so that a return from the background can be told apart. */
    object CollapseApplicationManager : ActivityLifecycleCallbacks {
        /**
         * Started minus stopped activities, e.g. A starts (1), B starts over it (2), A stops (1).
         */
        private var startedActivities = 0

        /**
         * True only for exactly one started activity, so both 0 and 2 or more give false.
         */
        fun isOnlyOneActivityStarted() = startedActivities == 1

        override fun onActivityStarted(activity: Activity) { startedActivities++ }
        override fun onActivityStopped(activity: Activity) { startedActivities-- }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var appContext: Context

        var uiTestIsRunning = false

        var turnOnMarketingPermissionForUiTests = false

        /**
         * Resolves from Koin's global container with no qualifier and no parameters, so it fails
         * if called before startKoin.
         */
        fun <T : Any> get(clazz: Class<T>): T = GlobalContext.get().koin.get(clazz.kotlin, null, null)

        /**
         * The instance comes from AuthenticationManager's userScope, not the app-wide graph.
         */
        fun <T : Any> getUserScoped(clazz: Class<T>): T =
            get(AuthenticationManager::class.java).userScope().get(clazz.kotlin, null, null)
    }
}
