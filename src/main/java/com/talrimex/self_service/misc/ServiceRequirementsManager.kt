/*
 * Decides whether the app may run, based on maintenance windows and version requirements.
 * checkMaintenance fetches a remote maintenance window and a locally provided one together,
 * compares both with the current Copenhagen time, and fails with
 * ServiceDownForMaintenanceException while either is active. validateRuntimeRequirements fetches
 * Android version limits and fails with ApplicationUpdateRequiredException when the given version
 * is too old. Both return Completables that subscribe on the IO scheduler, so callers receive the
 * result by observing errors rather than return values.
 */
package com.talrimex.self_service.misc

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.target.LightTargetManager
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.TimeManager
import com.talrimex.self_service.ws.TelenorAuthenticationServiceApi
import com.talrimex.self_service.ws.model.Maintenance
import com.talrimex.self_service.ws.model.ServiceRequirementsApiServer
import com.talrimex.self_service.ws.model.ServiceRequirementsApigee
import com.talrimex.self_service.ws.model.VersionRequirements

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ServiceRequirementsManager constructor(
        private val serviceApi: TelenorAuthenticationServiceApi,
        private val appPreferences: AppPreferences,
        private val enviromentManager: EnvironmentsManager,
        private val targetManager: LightTargetManager,
        private val timeManager: TimeManager,
) {

    /**
     * Null text and unparseable text both yield null, because runCatching turns a parse exception
     * into null. The parsed instant is unchanged; it is only placed in a Copenhagen calendar so it
     * compares consistently with the current time.
     */
    private fun convertToDate(dateText: String?): Calendar? {
        return if (dateText != null) {
            (runCatching {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzzz").parse(dateText)
            }.getOrNull())?.let {
                val date: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Copenhagen"))
                date.time = it
                date
            }
        } else {
            null
        }
    }

    // Drops any suffix after the first '-' (e.g. build qualifiers).
    private fun normalizeVersionName(versionName: String): String {
        return versionName.split('-').first()
    }

    fun checkMaintenance(): Completable {
        val url: String = if (enviromentManager.isProduction) {
            "https://apigateway.provider.example/app/version_info.json"
        } else {
            "https://www.dropbox.com/s/example/app_version.json?raw=1"
        }
        // Each source's error is replaced by an absent Optional, so a failed fetch only disables
        // its own window instead of failing the whole zip.
        return Single.zip(
            serviceApi.serviceRequirementsApigee(url).map { Optional.of(it) }.onErrorReturn { Optional.absent() },
            targetManager.maintenanceRx().map { Optional.of(it) }.onErrorReturn { Optional.absent() }
        ) { opt1, opt2 -> Pair(opt1, opt2) }.flatMapCompletable { pair: Pair<Optional<ServiceRequirementsApigee>, Optional<Maintenance>> ->
            val now = timeManager.calendarInCopenhagenNow()
            val apiStartTime = convertToDate(pair.first.orNull?.maintenance?.startDate)
            val apiEndTime = convertToDate(pair.first.orNull?.maintenance?.endDate)
            val startTimeLocal = convertToDate(pair.second.orNull?.startDate)
            val endTimeLocal = convertToDate(pair.second.orNull?.endDate)

            // Service is down if "now" lies inside either maintenance window
            when {
                // Both bounds are exclusive, and a window with a missing or unparseable bound is
                // ignored. The remote window is checked first, so it is the one reported when both
                // windows cover the current time.
                apiEndTime != null && apiStartTime != null && (apiStartTime < now && apiEndTime > now) -> {
                    Completable.error(ServiceDownForMaintenanceException(apiStartTime, apiEndTime))
                }

                startTimeLocal != null && endTimeLocal != null && (startTimeLocal < now && endTimeLocal > now) -> {
                    Completable.error(ServiceDownForMaintenanceException(startTimeLocal, endTimeLocal))
                }
                else -> {
                    Completable.complete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Compares the dot-separated numeric segments in order and returns the first nonzero
     * difference. For example, "2.10.1-beta" against "2.9" gives segments [2,10,1] and [2,9], and
     * 10 minus 9 returns 1. When every shared segment matches, the longer version is greater, so
     * "1.2" compared with "1.2.0" returns -1.
     */
    fun compareVersionName(v1: String, v2: String): Int {
        val versionName1: List<String> = normalizeVersionName(v1).split(".")
        val versionName2: List<String> = normalizeVersionName(v2).split(".")
        val minSize = Math.min(versionName1.size, versionName2.size)
        for (i in 0 until minSize) {
            val comp: Int = versionName1[i].toInt() - versionName2[i].toInt()
            if (comp != 0) return comp
        }
        return versionName1.size - versionName2.size
    }

    fun validateRuntimeRequirements(currentVersion: String): Completable {
        // The front-end URL replaces the default base, and the file name is appended directly, so
        // any stored base needs its trailing slash.
        val url = (appPreferences.frontEndUrl ?: "https://www.frontend.example/") + "forced_update.json"
        return serviceApi.serviceRequirementsApiServer(url).flatMapCompletable { data: ServiceRequirementsApiServer ->
            val requirements = data.platformsVersions?.android
            if (requirements is VersionRequirements) {
                val appVersion = currentVersion
                // The minimum is checked before the recommended version, so a version below both
                // produces the forced update (true). An absent Android entry lets the app through,
                // while a failed request is propagated as an error.
                if (compareVersionName(appVersion, requirements.minimum) < 0) {
                    Completable.error(ApplicationUpdateRequiredException(true))
                } else if (compareVersionName(appVersion, requirements.recommended) < 0) {
                    Completable.error(ApplicationUpdateRequiredException(false))
                } else {
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }
        }.subscribeOn(Schedulers.io())
    }
}
