/*
 * Stores one maintenance window as a JSON record in a Preferences DataStore and reports whether
 * maintenance applies right now. maintenanceFlow combines the stored record with tickerFlow and
 * reads the clock again on each emission. Because the clock is only read on an emission, a
 * background ticker job emits at the window's start and end to force a fresh result even when the
 * stored data has not changed. That job is shared state: init rebuilds it from stored data,
 * setActiveMaintenance replaces it, and the other two setters cancel it.
 */
package com.talrimex.self_service.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.talrimex.self_service.util.TimeManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MaintenanceDataStore(
    private val context: Context,
    private val timeManager: TimeManager
) {

    /**
     * The whole maintenance record lives in this single entry as a JSON string.
     */
    private val MAINTENANCE_KEY = stringPreferencesKey("maintenance")

    private val Context.dataStore by preferencesDataStore(name = "maintenance_data_store")

    private val gson = Gson()

    /**
     * The single pending countdown; it is cancelled before being replaced, and when maintenance is
     * cleared or deactivated.
     */
    private var tickerJob: Job? = null
    private val scope =
        CoroutineScope(Dispatchers.IO.plus(LoggingExceptionHandler(CoroutineExceptionHandler.Key)))

    // Emits so that maintenanceFlow re-evaluates at the start and end of a maintenance period
    private val tickerFlow = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * Stored JSON shape; dates use the pattern shared by convertToDate and convertToString.
     */
    private class MaintenanceDto(
        val startDate: String?,
        val endDate: String?,
        val isActive: Boolean
    )

    /**
     * Any parse failure yields null; a parsed instant is wrapped in a Copenhagen-zone Calendar.
     */
    private fun convertToDate(s: String): Calendar? {
        val date =
            runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz").parse(s) }.getOrNull()

        return date?.let {
            Calendar
                .getInstance(TimeZone.getTimeZone("Europe/Copenhagen")).apply {
                    time = it
                }
        }
    }

    private fun convertToString(calendar: Calendar): String? {
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz").format(
                calendar.time
            )
        }.getOrNull()
    }

    /**
     * Example: with start 10:00, end 12:00 and now 09:00, the job waits one hour and emits, then
     * measures a fresh gap of roughly two hours to the end and emits again; if now is already past
     * the end, neither emit happens.
     */
    private fun setupTickerFlowUpdates(startDate: Calendar?, endDate: Calendar?) {
        if (startDate != null && endDate != null) {
            tickerJob?.cancel()
            tickerJob = scope.launch {
                val now = timeManager.calendarInCopenhagenNow()
                val timeLeftInCurrentPeriod1 = startDate.timeInMillis - now.timeInMillis
                if(timeLeftInCurrentPeriod1 > 0){
                    delay(timeLeftInCurrentPeriod1)
                    tickerFlow.emit(Unit)
                }
                // The clock is read again here, as the first delay may have used time.
                val timeLeftInCurrentPeriod =
                    endDate.timeInMillis - timeManager.calendarInCopenhagenNow().timeInMillis
                if(timeLeftInCurrentPeriod > 0){
                    delay(timeLeftInCurrentPeriod)
                    tickerFlow.emit(Unit)
                }

            }
        }
    }

    init {
        scope.launch {
            // Seeds the ticker, since combine in maintenanceFlow emits nothing until every source
            // has emitted once.
            tickerFlow.emit(Unit)
            runCatching {
                gson.fromJson(
                    context.dataStore.data.first()
                        ?.get(MAINTENANCE_KEY), MaintenanceDto::class.java
                )

            }.onSuccess {
                val startDate = it.startDate?.let { convertToDate(it) }
                val endDate = it.endDate?.let { convertToDate(it) }
                // Restores the countdown for a window saved earlier.
                setupTickerFlowUpdates(startDate, endDate)
            }

        }
    }

    suspend fun clearMaintenance(){
        // Cancelling first stops a pending emission for the discarded window; maintenanceFlow then
        // yields null for the emptied entry.
        tickerJob?.cancel()
        tickerJob = null
        context.dataStore.edit { preferences ->
            preferences[MAINTENANCE_KEY] = ""
        }
    }

    /**
     * Yields false for an inactive record. For an active record with both dates, it yields true
     * only while now lies strictly between them, and false if either date fails to parse. It
     * yields null when the record is unreadable or lacks a date.
     */
    fun maintenanceFlow(): Flow<Boolean?> {
        return combine(
            context.dataStore.data, tickerFlow
        ) { store: Preferences, _ ->
            val now = timeManager.calendarInCopenhagenNow()
            val maintenanceDto = runCatching {
                gson.fromJson(
                    store[MAINTENANCE_KEY], MaintenanceDto::class.java
                )
            }.getOrNull()
            when {
                maintenanceDto != null && !maintenanceDto.isActive -> false
                maintenanceDto != null && maintenanceDto.startDate != null && maintenanceDto.endDate != null -> {
                    val startDate = convertToDate(maintenanceDto.startDate)
                    val endDate = convertToDate(maintenanceDto.endDate)
                    startDate?.before(now) == true && endDate?.after(now) == true
                }
                else -> null
            }
        }

    }

    suspend fun setActiveMaintenance(startDate: Calendar, endDate: Calendar) {
        context.dataStore.edit { preferences ->
            val maintenance = gson.toJson(
                MaintenanceDto(
                    startDate = convertToString(startDate),
                    endDate = convertToString(endDate),
                    isActive = true
                )
            )
            preferences[MAINTENANCE_KEY] = maintenance
            setupTickerFlowUpdates(startDate,endDate)
        }
    }

    suspend fun setInActiveMaintenance() {
        tickerJob?.cancel()
        tickerJob = null
        context.dataStore.edit { preferences ->
            val maintenance = gson.toJson(
                MaintenanceDto(
                    startDate =null,
                    endDate = null,
                    isActive = false
                )
            )
            preferences[MAINTENANCE_KEY] = maintenance
        }
    }
}
