/*
 * Fetches two Adobe Target mboxes, one with feature flags and one with maintenance information,
 * and parses each response string with Gson. Each request builds its parameters fresh from the
 * helper's property token and the current language. The Target SDK answers through a callback, so
 * the suspend functions wrap it in suspendCoroutine and resume once with the parsed value or the
 * thrown error. maintenanceRx sends the same maintenance request through an RxJava Single.
 */
package com.talrimex.self_service.data.target

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import com.google.gson.Gson
import com.talrimex.self_service.adobe.AdobeHelper
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.Maintenance
import io.reactivex.Single
import kotlin.coroutines.suspendCoroutine

/**
 * Reads feature flags and maintenance information from Adobe Target mboxes.
 */
@Suppress("RedundantSuspendModifier")
class LightTargetManager(
    private val gson: Gson,
    private val adobeHelper: AdobeHelper,
) {

    companion object {
        const val MAINTENANCE_APP = "maintenance-app"
        const val MOBILE_FEATURE_FLAGS = "mobile-feature-flags"
    }

    private fun setMboxParameters(): TargetParameters {
        val params: Map<String, String> = mapOf(
                "at_property" to adobeHelper.targetAtProperty,
                "mobile.language" to AppUtils.getLanguageString()
        )
        return TargetParameters.Builder().parameters(params).build()
    }

    /**
     * An empty response maps to GlobalPreferences.EMPTY and skips Gson, so featureFlags resumes
     * with a value rather than a parse result.
     */
    private fun toGlobalPreferences(string: String): GlobalPreferences {
        return if (string.isEmpty())
            GlobalPreferences.EMPTY
        else
            gson.fromJson(string, GlobalPreferences::class.java)
    }

    suspend fun featureFlags(): GlobalPreferences = suspendCoroutine { continuation ->
        Target.retrieveLocationContent(
                listOf(TargetRequest(MOBILE_FEATURE_FLAGS, setMboxParameters(), "") {
                    continuation.resumeWith(runCatching { toGlobalPreferences(it) })
                }
                ),
                null
        )
    }

    suspend fun maintenance(): Maintenance = suspendCoroutine { continuation ->
        Target.retrieveLocationContent(
                listOf(TargetRequest(MAINTENANCE_APP, setMboxParameters(), "") {
                    continuation.resumeWith(runCatching {
                        // A null parse result becomes an IllegalStateException, so the caller gets
                        // a failure rather than a null Maintenance.
                        gson.fromJson(it, Maintenance::class.java) ?: error("No maintenance content")
                    })
                }
                ),
                null
        )
    }

    fun maintenanceRx(): Single<Maintenance> {
        return Single.create { emitter ->
            Target.retrieveLocationContent(
                    listOf(
                            TargetRequest(
                                    MAINTENANCE_APP, setMboxParameters(), "",
                                    AdobeCallback<String> { response ->
                                        if (!emitter.isDisposed) {
                                            // Parse errors go to onError; the disposed check above
                                            // drops responses that arrive after the subscriber has
                                            // gone.
                                            runCatching { gson.fromJson(response, Maintenance::class.java) }
                                                    .onSuccess { emitter.onSuccess(it) }
                                                    .onFailure { emitter.onError(it) }
                                        }
                                    }
                            )
                    ),
                    null
            )
        }
    }
}
