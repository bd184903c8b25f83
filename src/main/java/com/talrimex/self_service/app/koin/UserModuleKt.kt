/*
 * Registers the per-user Koin dependency graph: managers, caches and preferences that live inside
 * one named user scope and are shared by everything resolved from it. Most entries are scoped
 * singletons wired by type through get(), so their constructor arguments must also be bound
 * somewhere Koin can see. The encrypted data cache is keyed by qualifier "data" and by the current
 * customer id, so User must be resolvable before any cache-backed manager is built. The two
 * helpers at the end look up the same scope by id, which must already exist when they run.
 */
package com.talrimex.self_service.app.koin

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import com.google.gson.Gson
import com.talrimex.self_service.adobe.AdobeHelper
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.BillingManager
import com.talrimex.self_service.data.DataSyncManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.FeedbackManager
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.network_file_load.NetworkLoadManager
import com.talrimex.self_service.misc.report.ReportManager
import com.talrimex.self_service.user.AccountUserPreferences
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.UserPreferences
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.TelenorServiceApiNew
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Serves both as the scope qualifier name below and as the scope instance id the helpers look up,
 * so the two must match.
 */
const val USER_SCOPE_ID = "UserScope"

val userModule = module {

    scope(named(USER_SCOPE_ID)) {

        scoped {
            val billingManager: BillingManager = get()
            // The "data" qualifier is required; an unqualified get() would not pick the factory
            // definition declared below.
            val cache: EncryptedDiskObjectCache = get(named("data"))
            val imageHelper: ImageHelper = get()
            val serviceApi: TelenorServiceApi = get()
            val subscriptionManager: SubscriptionManager = get()
            val user: User = get()
            val popupManager: PopupManager = get()
            val serviceApiNew: TelenorServiceApiNew = get()
            AccountManager(billingManager, cache, imageHelper, serviceApi, serviceApiNew, subscriptionManager, user, popupManager)
        }

        // The last argument is fetched by scope id rather than from the current resolution
        // context.
        scoped { BillingManager(get(named("data")), get(), get(), getUserScoped()) }

        scoped {
            DataSyncManager(
                get(), get(), get(), get(), get(),
                get(), getUserScoped(), get(), get()
            )
        }

        // Bound under its concrete type and filled by named arguments, so reordering its
        // constructor parameters does not change this wiring.
        scoped<RxAndCoroutinesSyncManager> { RxAndCoroutinesSyncManager(dataSyncManager = get(), subscriptionsManager = get(), analyticsTracker = get()) }

        // A factory, not scoped, so each resolution builds a fresh cache object; its file name
        // follows the customer, e.g. customerId 42 gives "data-cache-42", keeping each user's
        // stored data apart.
        factory(named("data")) { EncryptedDiskObjectCache(get<Application>(), "data-cache-${(get<User>().customerId)}", get(), get()) }

        scoped { FeedbackManager(get(), get(), get(), get()) }

        scoped { NetworkLoadManager(get(), get()) }

        scoped { ReportManager(get<Application>(), get()) }

        scoped { ProfileManager(get(), get(), get(named("data")), get(), get()) }

        scoped { SubscriptionManager(get(), get(named("data")), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        scoped {
            val cache: EncryptedDiskObjectCache = get(named("data"))
            val adobeHelper: AdobeHelper = get()
            val gson: Gson = get()
            val profileManager: ProfileManager = get()
            val user: User = get()
            val utils: Utils = get()
            val subscriptionManager: SubscriptionManager = get()
            TargetManager(user, cache, adobeHelper, gson, profileManager, utils, subscriptionManager)
        }

        // Bound as the UserPreferences interface; the file name has no separator, so customerId 42
        // gives "user_preferences42", private to this app.
        scoped<UserPreferences> {
            AccountUserPreferences(
                get(), get<Application>().getSharedPreferences(
                    "user_preferences${get<User>().customerId}",
                    Context.MODE_PRIVATE
                )
            )
        }

    }

}

/** Resolves [T] from the user scope. */
inline fun <reified T> Scope.getUserScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    // T is the reified type argument, so callers may omit it when the target type is inferable.
    return getScope(USER_SCOPE_ID).get(qualifier, parameters)
}

/** Lazily resolves [T] from the user scope. */
inline fun <reified T : Any> ComponentCallbacks.injectUserScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = lazy { getKoin().getScope(USER_SCOPE_ID).get<T>(qualifier, parameters) }
