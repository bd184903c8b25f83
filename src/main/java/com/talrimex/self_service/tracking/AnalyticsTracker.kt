/*
 * Sends screen views and user events to Adobe MobileCore and AppDynamics Instrumentation, writes
 * login milestones and user properties to Crashlytics, and passes Firebase events straight
 * through. The TrackingView and TrackingEvent entry points build a string map from a data layer
 * version, the customer's session and profile fields and caller extras. They then hand an Event to
 * trackView or trackEvent, which route it by its per-backend flags and add a timestamp for Adobe.
 * Views also update a breadcrumb path kept across calls. Login start, finish and error share two
 * atomic flags, so finish and error are reported only after a matching start.
 */
package com.talrimex.self_service.tracking

import android.content.Intent
import android.os.Bundle
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.Crashlytics
import com.talrimex.self_service.util.TimeManager
import com.appdynamics.eumagent.runtime.Instrumentation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class AnalyticsTracker(
    private val authenticationManager: AuthenticationManager,
    private val timeManager: TimeManager,
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Hands this tracker to the authentication manager as part of construction.
     */
    init {
        authenticationManager.analyticsTracker = this
    }

    private val viewTrackingPath = LinkedList<TrackingView>()
    /**
     * trackEvent forces events with these names to go to AppDynamics only, whatever flags the
     * caller set on the Event.
     */
    private val eventsTrackingOnlyForDynamics = listOf(
        TrackingEvent.BIOMETRICS_STATE.title,
        TrackingEvent.USER_LOGIN_INITIALIZED.title,
        TrackingEvent.USER_SUCCESSFULLY_LOGGED_IN.title,
        TrackingEvent.PRELOAD_START.title,
        TrackingEvent.PRELOAD_FINISH.title
    )
    /**
     * Record which login method has a started, unfinished attempt; after trackStartLogin at most
     * one is true, and finish or error clears both.
     */
    private val loginOtpHasStarted = AtomicBoolean(false)
    private val loginMitIdHasStarted = AtomicBoolean(false)

    // The message is built but not sent anywhere.
    private fun logEvent(event: Event, type: String) {
        val trackingTo = "[Adobe=${event.trackAdobe}, AppDynamics=${event.trackAppDynamics}]"
        val message = "$type: [${event.name}] with [${event.data}] to $trackingTo"
    }

    private fun addGlobalTrackingInfo(data: MutableMap<String, String>) {
        // Added to every map built by the TrackingView and TrackingEvent overloads, but not to
        // Events passed in directly.
        data["dataLayerVersion"] = "1.0"
    }

    private fun addCustomerInfo(data: MutableMap<String, String>) {
        // Logged-out sessions get only the status key, with no customer ID, region or session ID.
        if (!authenticationManager.isUserSessionStarted()) {
            data["customerStatus"] = "not logged in"
        } else {
            // If reading the profile throws, status falls back to "not logged in"; keys written
            // before the failure, such as customerGeoRegion, stay in the map.
            try {
                val userProfileSnapshot = authenticationManager.userScope().get<ProfileManager>().getUserProfileSnapshot()
                data["customerStatus"] = "logged in"

                val geoRegion =
                    userProfileSnapshot.info.addressInfo.firstOrNull()?.address?.geoRegion() ?: ""
                data["customerGeoRegion"] = geoRegion
                data["customerId"] = userProfileSnapshot.shortInfo.id
                data["SessionID"] = authenticationManager.appSessionId

            } catch (e: Throwable) {
                Crashlytics.log("CustomerProfile snapshot not available (${e.message})")
                data["customerStatus"] = "not logged in"
            }
        }
    }

    /**
     * Extras are added last, so a caller key such as customerStatus replaces the value computed
     * before it.
     */
    private fun addExtraInfo(data: MutableMap<String, String>, extraInfo: Map<String, String>?) {
        if (extraInfo != null) {
            data.putAll(extraInfo)
        }
    }

    /**
     * Flattens name and data into one string, e.g. name x with a=1, b=2 gives "x a:1; b:2"; null
     * data leaves a trailing space after the name.
     */
    private fun toOneString(event: Event): String =
        "${event.name} ${event.data?.map { (k, v) -> "$k:$v" }?.joinToString("; ") ?: ""}"

    /**
     * Returns null when formatting fails, and addTimestamp then sends the data without a timestamp
     * key.
     */
    private fun toWebFormat(calendar: Calendar): String? = try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Shifts the instant by the offset difference so that formatting in the default zone
        // shows the calendar zone's wall time. Example: default zone UTC (0), calendar at +1h: 0 -
        // 3600000 = -3600000, so one hour is added. Offsets are taken at the instant, so daylight saving is included.
        val utcTime = calendar.timeInMillis - (TimeZone.getDefault().getOffset(calendar.timeInMillis) - calendar.timeZone.getOffset(calendar.timeInMillis))
        sdf.format(utcTime)
    } catch (e: Throwable) {
        null
    }

    /**
     * Copies the input, or starts empty, so the caller's map is not changed; a caller's own
     * timestamp key is overwritten with the current time from timeManager, shown in the calendar's
     * zone.
     */
    private fun addTimestamp(input: Map<String, String>?): Map<String, String> {
        val data = input?.toMutableMap() ?: mutableMapOf()
        val cal = timeManager.calendarInCopenhagenNow()
        toWebFormat(cal)?.let {
            data["timestamp"] = it
        }
        return data
    }

    /**
     * Example: with path LOGIN>A>B>C, viewing A truncates it to LOGIN>A, and a new view D then
     * gives LOGIN>A>D.
     */
    private fun updateTrackingPath(trackingView: TrackingView) {
        // The login screen restarts the path, so breadcrumbs after a new login begin from it.
        if (trackingView == TrackingView.LOGIN_SCREEN) {
            viewTrackingPath.clear()
            viewTrackingPath.add(trackingView)
        } else {
            val positionOfViewInPath = viewTrackingPath.indexOf(trackingView)
            if (positionOfViewInPath >= 0) {
                // If the view is already last the range is empty, so a repeated view is neither
                // duplicated nor removed.
                viewTrackingPath.subList(positionOfViewInPath + 1, viewTrackingPath.size).clear()
            } else {
                viewTrackingPath.add(trackingView)
            }
        }
    }

    fun logEventToFirebaseAnalytics(name: String, data: Bundle) {
        firebaseAnalytics.logEvent(name, data)
    }

    fun trackView(view: TrackingView) {
        trackView(view, null)
    }

    fun trackView(trackingView: TrackingView, extraInfo: Map<String, String>?) {
        updateTrackingPath(trackingView)

        val data = mutableMapOf<String, String>()
        // Built after the path update, so the current view is always the last entry; titles are
        // lowercased in the default locale.
        data["breadcrumbs"] = viewTrackingPath.joinToString(separator = ">") { it.title.lowercase(Locale.getDefault()) }
        addGlobalTrackingInfo(data)
        addCustomerInfo(data)
        addExtraInfo(data, extraInfo)

        // Passed on to trackView(Event) with all three flags still on.
        trackView(Event(trackingView.title, data))
    }

    fun trackEvent(trackingEvent: TrackingEvent) {
        trackEvent(trackingEvent, null)
    }

    fun trackEvent(trackingEvent: TrackingEvent, extraInfo: Map<String, String>?) {
        val data = mutableMapOf<String, String>()
        addGlobalTrackingInfo(data)
        addCustomerInfo(data)
        addExtraInfo(data, extraInfo)

        trackEvent(Event(trackingEvent.title, data))
    }

    /**
     * Adobe and Tealium are switched off here; trackAppDynamics keeps its default of true.
     */
    fun trackEventOnlyForDynamics(trackingEvent: TrackingEvent, extraInfo: Map<String, String>? = null) {
        val data = mutableMapOf<String, String>()
        addGlobalTrackingInfo(data)
        addCustomerInfo(data)
        addExtraInfo(data, extraInfo)
        trackEvent(Event(trackingEvent.title, data).apply {
            trackAdobe = false
            trackTealium = false
        })
    }

    fun trackEventWithoutAdditionalData(trackingEvent: TrackingEvent) {
        // No map is built, so Adobe, if enabled, receives only the timestamp, and the AppDynamics
        // metric is the bare name plus a trailing space.
        trackEvent(Event(trackingEvent.title))
    }

    /**
     * Unlike trackEvent, the AppDynamics metric uses only the view name, so view data such as
     * breadcrumbs goes to Adobe alone.
     */
    fun trackView(event: Event) {
        if (event.trackAdobe) {
            MobileCore.trackState(event.name, addTimestamp(event.data))
        }

        if (event.trackAppDynamics) {
            Instrumentation.reportMetric(event.name, 1)
        }

        logEvent(event, "TrackView")
    }

    fun trackEvent(event: Event) {
        // Listed names override the caller's flags, so even an Event with trackAppDynamics false
        // is reported to AppDynamics.
        if (event.name in eventsTrackingOnlyForDynamics) {
            event.trackAdobe = false
            event.trackTealium = false
            event.trackAppDynamics = true
        }
        if (event.trackAdobe) {
            MobileCore.trackAction(event.name, addTimestamp(event.data))
        }

        if (event.trackAppDynamics) {
            // The metric name includes every data pair, so the same event with different data is
            // counted under different names.
            Instrumentation.reportMetric(toOneString(event), 1)
        }

        logEvent(event, "TrackEvent")
    }

    /**
     * Missing extras become empty strings, which the other overload treats as absent and drops
     * without sending.
     */
    fun trackPushAction(intent: Intent, action: PushTrackingTypes) {
        trackPushAction(
            intent.getStringExtra("delivery_id") ?: "",
            intent.getStringExtra("broadlog_id") ?: "",
            action
        )
    }

    fun trackPushAction(deliveryId: String, messageId: String, action: PushTrackingTypes) {
        // Both IDs must be non-empty, or nothing is sent; the action code comes from
        // PushTrackingTypes.value.
        if (deliveryId.isNotEmpty() && messageId.isNotEmpty()) {
            MobileCore.trackAction(
                "tracking", addTimestamp(
                    mapOf(
                        "deliveryId" to deliveryId,
                        "broadlogId" to messageId,
                        "action" to action.value
                    )
                )
            )
        }
    }

    /**
     * A repeated start for the same method is ignored until finish or error clears the flag.
     * TOUCH_ID shares the OTP flag, so OTP followed by TOUCH_ID logs one start, while switching to
     * MIT_ID clears the OTP flag and logs again.
     */
    fun trackStartLogin(type: User.LoginType) {
        when(type){
            User.LoginType.MIT_ID -> {
                if (loginMitIdHasStarted.get()) {
                    return
                }
                loginMitIdHasStarted.set(true)
                loginOtpHasStarted.set(false)
            }
            else -> {
                if (loginOtpHasStarted.get()) {
                    return
                }
                loginOtpHasStarted.set(true)
                loginMitIdHasStarted.set(false)
            }
        }
        // This name is in eventsTrackingOnlyForDynamics, so only AppDynamics gets it; the map is
        // built here, so it carries no data layer version or customer info.
        trackEvent(Event(
            TrackingEvent.USER_LOGIN_INITIALIZED.title,
            mapOf("method" to AnalyticsHelper.getLoginTypeTrackingName(type))).apply {
                trackAppDynamics = true
            }
        )
        Crashlytics.log("login_start")
        // Records the enum constant name, such as MIT_ID, not the tracking label sent above.
        trackUserProperty("LoginType", type.name)
    }

    fun trackFinishLogin() {
        // Without a recorded start this does nothing; clearing both flags makes a second finish a
        // no-op until the next start.
        if (loginOtpHasStarted.get() || loginMitIdHasStarted.get()) {
            loginOtpHasStarted.set(false)
            loginMitIdHasStarted.set(false)
            // The Event carries no data map, so Adobe, if enabled, gets only a timestamp.
            trackEvent(Event("user successfully logged in").apply {
                trackAppDynamics = true
            })
            Crashlytics.log("login_finish")
        }
    }

    fun trackLoginError(error: LoginError, extraData: String? = null, mapData: Map<String, String>? = null) {
        // Reported only during a started attempt, like trackFinishLogin, and it ends that attempt.
        if (loginOtpHasStarted.get() || loginMitIdHasStarted.get()) {
            loginOtpHasStarted.set(false)
            loginMitIdHasStarted.set(false)
            val map = mutableMapOf("loginError" to error.name)
            // mapData is added after loginError, so a loginError key in it replaces the enum name;
            // extraData, added last, wins over any loginErrorDescription there.
            if (mapData != null) {
                map.putAll(mapData)
            }
            if (!extraData.isNullOrEmpty()) {
                map["loginErrorDescription"] = extraData
            }
            // Goes through the TrackingEvent overload, so the map also gains the data layer
            // version and customer info.
            trackEvent(TrackingEvent.USER_FAILED_TO_LOGIN, map)
            Crashlytics.log("login_failed")
        }
    }

    fun trackUserProperty(key: String, value: String?, sensitive: Boolean = false) {
        Instrumentation.setUserData(key, value)
        // sensitive only keeps the value out of Crashlytics. setUserData receives it either way.
        if (!sensitive) {
            Crashlytics.setString(key, value)
        }
    }

    /**
     * Flags start true and stay mutable, since trackEvent and the login methods change them after
     * construction.
     */
    class Event(val name: String, val data: Map<String, String>? = null) {
        var trackAdobe = true
        var trackAppDynamics = true
        var trackTealium = true
    }

    /**
     * value is sent as the action entry in trackPushAction.
     */
    enum class PushTrackingTypes(val value: String) {
        IMPRESSION("7"),
        CLICK("2"),
        OPEN("1")
    }
}
