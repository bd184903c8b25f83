package com.talrimex.self_service.data

import android.annotation.SuppressLint

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talrimex.self_service.App
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.util.JsonUtils
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.Customer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

import timber.log.Timber

/**
 * Holds a data and exposes it to interested parties. Data expiration can occur based on defined [CacheDuration] policy.
 * Subscribers of [data] receive the latest data and every update made by [syncData].
 *
 * @param dataKey key for cached data
 * @param dataType used for proper data serialization handling
 * @param cacheDuration data expiration interval
 * @param dataCache underlying data cache
 * @param dataFetcherSupplier data fetcher that is called when new data needs to be fetched
 * @param shouldSyncOnSubscribe whether to perform sync check when subscription is made to the data or not
 * @param shouldSyncOnInit whether to sync on initialization when no cached data is available
 * @param storeCacheInFile whether to load and persist the data in the file cache
 */
class ObservableDataHolder<T : Any> @JvmOverloads constructor(
    private val dataKey: String,
    private val dataType: Type,
    private val cacheDuration: CacheDuration,
    private val dataCache: EncryptedDiskObjectCache,
    private val dataFetcherSupplier: () -> Single<T>,
    private val shouldSyncOnSubscribe: Boolean = false,
    private val shouldSyncOnInit: Boolean = true,
    private val storeCacheInFile: Boolean = true
) {

    /**
     * Without file storage this starts at 0, so the first check counts as expired.
     */
    @Volatile
    private var lastSyncTimestamp: Long = if (storeCacheInFile) dataCache.getCacheLastModified(dataKey) else 0

    private val dataRelay = BehaviorRelay.create<T>()

    @Volatile
    private var wasSynchronizationForSession = false

    @Volatile
    private var currentSync: Completable? = null
    private val isSyncing = AtomicBoolean(false)

    @Volatile
    private var initialLoading: Completable? = null

    init {
        initialLoading = Completable.fromAction {
            val cachedData: T? = if (storeCacheInFile) dataCache.loadCachedData<T>(dataKey, dataType) else null

            if (cachedData != null) {
                dataRelay.accept(cachedData)
            } else if (shouldSyncOnInit) {
                syncData(true)
            }

        }.doFinally { initialLoading = null }
            .subscribeOn(Schedulers.io())

        // Loading starts at construction on the IO scheduler, so callers may run before cached
        // data is emitted; doFinally clears initialLoading when it ends.
        initialLoading?.subscribe()
    }

    //region Data synchronization ––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––

    private fun needToUpdate(): Boolean =
        when (cacheDuration) {
            CacheDuration.ONCE_A_DAY -> {
                // Example: last sync 23:50, now 00:05 next day; midnight is after 23:50, so it has
                // expired. A timestamp of 0 always counts as expired.
                val lastUpdate = Instant.ofEpochMilli(lastSyncTimestamp).atZone(ZoneId.systemDefault()).toLocalDateTime()

                // Expired once the current day has started after the last sync
                Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault())
                    .toLocalDate().atStartOfDay().isAfter(lastUpdate)
            }
            CacheDuration.ONCE_PER_SESSION -> !wasSynchronizationForSession
            // Compared in the same milliseconds as System.currentTimeMillis().
            CacheDuration.ONE_MINUTE,
            CacheDuration.TWO_MINUTES,
            CacheDuration.FIVE_MINUTES,
            CacheDuration.THIRTY_MINUTES -> System.currentTimeMillis() - lastSyncTimestamp >= cacheDuration.duration
        }

    @SuppressLint("CheckResult")
    @Synchronized
    fun syncData(isForced: Boolean = false): Completable {
        val durationMessage = "Cache duration for '$dataKey' -> $cacheDuration"

        if (!isForced && !needToUpdate()) {
            val message = "Skipping '$dataKey' data sync as it has not expired."
            // While the initial load is still running, a skipped sync returns it, so callers wait
            // for the cached value rather than completing at once.
            return initialLoading ?: Completable.complete()
        }

        // Only one fetch runs at a time; a caller arriving during a fetch receives the same shared
        // Completable from the return below.
        if (isSyncing.compareAndSet(false, true)) {
            currentSync = dataFetcherSupplier.invoke()
                .doOnError { e -> e.printStackTrace() }
                .doOnSuccess { data ->
                    if (storeCacheInFile) dataCache.persistDataToCache(dataKey, data)
                    dataRelay.accept(data)
                    lastSyncTimestamp = System.currentTimeMillis()
                }
                .ignoreElement()
                .doFinally {
                    currentSync = null
                    isSyncing.set(false)
                }
                .subscribeOn(Schedulers.io())
                .cache()

            // Subscribing here starts the fetch even if the caller ignores the result; the cached
            // Completable lets callers observe it without fetching again.
            currentSync?.subscribe({
                val message = "Data sync for '$dataKey' completed"
                // Set only on success, so ONCE_PER_SESSION keeps retrying after a failed sync.
                wasSynchronizationForSession = true
            }) { throwable ->
                Timber.tag("crashlytics_log").e(throwable, "Data sync for '$dataKey' failed:")

                val customer = App.get(AuthenticationManager::class.java).userScopeOrNull()?.get<User>() as? Customer
                // Agent logins are logged out on 401 only, other customers on 401 or 403; with no
                // user scope, nothing is logged out.
                if (customer != null && customer.isAgentLogin && throwable is NetworkException && throwable.code == 401) {
                    App.get(AuthenticationManager::class.java).logout()
                    App.get(AppPreferences::class.java).clearAuthToken()
                } else if ((throwable is NetworkException) && (throwable.code == 401 || throwable.code == 403) && customer != null && !customer.isAgentLogin) {
                    App.get(AuthenticationManager::class.java).logout()
                    App.get(AppPreferences::class.java).clearAuthToken()
                }
            }
        } else {
            val message = "Skipping data sync for '$dataKey' as it is already in progress."
        }

        return currentSync ?: Completable.complete()
    }

    //endregion –––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––––

    fun data(): Observable<T> {
        return dataRelay
            .doOnNext { it?.javaClass?.simpleName?.run { JsonUtils.getStringFromObject(it) } }
            .doOnError { it.printStackTrace() }
            .doOnSubscribe { if (shouldSyncOnSubscribe()) syncData() }
    }

    fun resetLastSyncTimeStamp() {
        // Expires the daily and timed policies on the next check; ONCE_PER_SESSION is unaffected.
        lastSyncTimestamp = 0
    }

    fun shouldSyncOnSubscribe(): Boolean = shouldSyncOnSubscribe

    /**
     * Throws until the first value has been emitted.
     */
    @Throws(IllegalStateException::class)
    fun snapshot(): T = dataRelay.value ?: error("Unable to obtain snapshot due to missing data for $dataKey")

    fun snapshotOrNull(): T? = dataRelay.value
}
