/*
 * Keeps one piece of remote data in a replaying shared flow, optionally backed by an encrypted
 * disk cache, and fetches it again only when its cache duration marks it stale or a sync is
 * forced. Holders come from createDataHolder, which builds one and runs init: init reads the
 * stored copy and its file time, publishes the copy, then may sync. syncData calls the fetcher,
 * then stores, emits and timestamps any non-null result. Failures are logged and may show a
 * no-internet popup or log the user out; only job cancellation is rethrown. Helper creates one
 * holder lazily and routes later syncs to it.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.App
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.ws.error_handling.NetworkErrorsHandler
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.error_handling.isJobCancelledException
import java.lang.reflect.Type
import java.util.Calendar
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * This class is used for fetching data from WS calls.
 * It also has built in memory cache, that can be configured with `cacheDuration`.
 *
 * Use methods:
 *  - syncData() to sync data
 *  - dataFlow to get the flow of data and collect.
 */
class DataHolder<T> private constructor(
    private val dataKey: String,
    private val dataType: Type,
    private val cacheDuration: CacheDuration,
    private val dataCache: EncryptedDiskObjectCache,
    private val dataFetcherSupplier: suspend () -> T,
    private val shouldSyncOnInit: Boolean,
    private val shouldSyncOnInitAfterCachedDataLoaded: Boolean,
    private val storeCacheInFile: Boolean
) {

    /**
     * Epoch milliseconds of the last successful sync, or the cache file time after init; 0 means
     * no sync yet, which makes every timed duration and ONCE_A_DAY stale.
     */
    private var lastSyncTimestamp: Long = 0

    /**
     * Set after every sync attempt that is not cancelled, including failed or null fetches, so
     * ONCE_PER_SESSION does not retry within this holder's lifetime.
     */
    @Volatile
    private var wasSynchronizationForSession: Boolean = false

    /**
     * Replay of 1 gives new collectors the latest value, and DROP_OLDEST means emit never
     * suspends; the replay cache stays empty until the first emit.
     */
    private val _data = MutableSharedFlow<T?>(1, 1, BufferOverflow.DROP_OLDEST)

    private fun needToUpdate(): Boolean {
        return when (cacheDuration) {
            CacheDuration.ONE_MINUTE,
            CacheDuration.FIVE_MINUTES,
            CacheDuration.TWO_MINUTES,
            CacheDuration.THIRTY_MINUTES -> {
                // Elapsed milliseconds since the last sync are compared with the duration, so a
                // timestamp of 0 is always past it.
                System.currentTimeMillis() - lastSyncTimestamp >= cacheDuration.duration
            }

            CacheDuration.ONCE_PER_SESSION -> !(wasSynchronizationForSession)

            // Stale if the last sync came before local midnight today: a sync at 23:50 yesterday
            // is stale at 00:05, only 15 minutes later.
            CacheDuration.ONCE_A_DAY -> {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val timeStartOfToday = calendar.timeInMillis

                lastSyncTimestamp < timeStartOfToday
            }
        }
    }

    /**
     * Each collector gets its own flow over the shared one; nulls are filtered out, and collection
     * does not complete on its own.
     */
    val dataFlow: Flow<T>
        get() = flow {
            _data.collect {
                if (it != null) {
                    emit(it)
                }
            }
        }

    /**
     * Null until the first cached or fetched value has been emitted.
     */
    val lastOrNull: T?
        get() = (_data.replayCache.lastOrNull())

    suspend fun init(initSyncIsForced: Boolean) {
        // Without the file cache the timestamp starts at 0, so a sync is due at once.
        lastSyncTimestamp = if (storeCacheInFile) dataCache.getCacheLastModified(dataKey) else 0L

        val cached: T? = if (storeCacheInFile) dataCache.loadCachedData(dataKey, dataType) else null

        if (cached != null) {
            _data.emit(cached)
        }

        // With no cached copy, sync depends on shouldSyncOnInit; with one, on
        // shouldSyncOnInitAfterCachedDataLoaded.
        if ((cached == null && shouldSyncOnInit) || (cached != null && shouldSyncOnInitAfterCachedDataLoaded)) {
            syncData(initSyncIsForced)
        }
    }

    suspend fun syncData(isForced: Boolean) {
        fun logMessage(message: String) {
            Timber.d(message)
        }

        logMessage("Cache duration for '$dataKey' -> $cacheDuration")
        // A forced sync ignores the cache duration.
        if ((isForced || needToUpdate()).not()) {
            logMessage("Skipping '$dataKey' data sync as it has not expired.")
            return
        }
        try {
            val data = dataFetcherSupplier()
            // A null result keeps the previous value and timestamp.
            if (data == null) {
                Timber.tag("crashlytics_log").e("Data sync for '$dataKey' failed")
            } else {
                if (storeCacheInFile) {
                    dataCache.persistDataToCache(dataKey, data)
                }
                _data.emit(data)
                lastSyncTimestamp = System.currentTimeMillis()
            }
        } catch (e: Throwable) {
            Timber.tag("crashlytics_log").e(e, "Data sync for '$dataKey' failed:")
            // Cancellation is rethrown so the calling coroutine stops; the session flag is then
            // left unset.
            if (e.isJobCancelledException()) {
                throw e
            }
            // Code 600 from NetworkException triggers the no-internet popup.
            if (e is NetworkException && e.code == 600) {
                App.get(PopupManager::class.java).showNoInternet()
            }
            NetworkErrorsHandler.logoutIfUnauthenticatedError(e)
        }

        wasSynchronizationForSession = true
    }

    companion object {

        suspend fun <T> createDataHolder(
            dataKey: String,
            dataType: Type,
            cacheDuration: CacheDuration,
            dataCache: EncryptedDiskObjectCache,
            dataFetcherSupplier: suspend () -> T,
            shouldSyncOnInit: Boolean = true,
            shouldSyncOnInitAfterCachedDataLoaded: Boolean = false,
            storeCacheInFile: Boolean = true,
            initSyncIsForced: Boolean = false
        ): DataHolder<T> {
            return DataHolder(
                dataKey,
                dataType,
                cacheDuration,
                dataCache,
                dataFetcherSupplier,
                shouldSyncOnInit,
                shouldSyncOnInitAfterCachedDataLoaded,
                storeCacheInFile
            ).also {
                // init runs before the holder is returned, so a cached value is already in the
                // flow.
                it.init(initSyncIsForced)
            }
        }

    }

    class Helper<T>(
        private val dataKey: String,
        private val dataType: Type,
        private val cacheDuration: CacheDuration,
        private val dataCache: EncryptedDiskObjectCache,
        private val dataFetcherSupplier: suspend () -> T,
        private val shouldSyncOnInit: Boolean = true,
        private val storeCacheInFile: Boolean = true
    ) {

        private var holder: DataHolder<T>? = null

        /**
         * Later calls return the same holder without syncing.
         */
        suspend fun getHolder(): DataHolder<T> {
            if (holder == null) {
                holder = createDataHolder(
                    dataKey = dataKey,
                    dataType = dataType,
                    cacheDuration = cacheDuration,
                    dataCache = dataCache,
                    dataFetcherSupplier = dataFetcherSupplier,
                    shouldSyncOnInit = shouldSyncOnInit,
                    storeCacheInFile = storeCacheInFile
                )
            }
            return holder!!
        }

        suspend fun sync(isForced: Boolean) {
            if (holder != null) {
                holder!!.syncData(isForced)
            } else {
                // When no holder exists yet, it is created with
                // shouldSyncOnInitAfterCachedDataLoaded true, so the requested sync runs even
                // after cached data loads, honouring isForced.
                holder = createDataHolder(
                    dataKey = dataKey,
                    dataType = dataType,
                    cacheDuration = cacheDuration,
                    dataCache = dataCache,
                    dataFetcherSupplier = dataFetcherSupplier,
                    shouldSyncOnInit = shouldSyncOnInit,
                    initSyncIsForced = isForced,
                    shouldSyncOnInitAfterCachedDataLoaded = true,
                    storeCacheInFile = storeCacheInFile
                )
            }
        }

    }
}
