/*
 * Tracks whether a user is signed in and owns the per-user dependency scope from which the
 * signed-in User and its services are read. login and bindUser create that scope, push
 * AUTHENTICATED to a state stream, register activity lifecycle callbacks and sync the profile.
 * logout closes the scope, pushes UNAUTHENTICATED and unregisters the callbacks. While signed in,
 * the callbacks count started session activities, and when the count reaches zero a timer starts
 * that ends the session unless another such activity starts first. The class also keeps the app
 * session id and the stored fingerprint token flags.
 */
package com.talrimex.self_service.user

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.tracking.AnalyticsHelper
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.util.Crashlytics
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.ws.TelenorAuthenticationServiceApi
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.interceptors.DebugHeadersInterceptor
import com.talrimex.self_service.ws.model.OtpCredentials
import com.talrimex.self_service.ws.model.SmsCode
import com.talrimex.self_service.ws.model.TokenInfoResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.threeten.bp.Instant
import timber.log.Timber

class AuthenticationManager(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val debugHeadersInterceptor: DebugHeadersInterceptor,
    private val telenorAuthenticationServiceApi: TelenorAuthenticationServiceApi,
    private val connectivityManager: ConnectivityManager
) : KoinComponent {

    enum class AuthState {
        UNAUTHENTICATED,
        AUTHENTICATED
    }

    /**
     * Starts as UNAUTHENTICATED, so a new subscriber always gets a state at once, even before any
     * login.
     */
    private val authStateSubject: BehaviorSubject<AuthState> = BehaviorSubject.createDefault(AuthState.UNAUTHENTICATED)

    /**
     * Holds the pending session timeout; it is null until the first timer starts.
     */
    private var sessionTimeoutDisposable: Disposable? = null
    /**
     * Counts started activities that report isUserSessionActivity. Cookies nothing else; the
     * lifecycle callbacks change it and logout resets it.
     */
    private var userActivityCount = 0

    /**
     * Non-null exactly from createUserScope until destroyUserScope, which isUserSessionStarted and
     * userScope() rely on.
     */
    private var userScope: Scope? = null

    var analyticsTracker: AnalyticsTracker? = null
    /**
     * Keeps the UNAUTHENTICATED name as its value until generateAppSessionId first runs.
     */
    var appSessionId: String = AuthState.UNAUTHENTICATED.name
        private set

    private fun clearSessionTimeout() {
        if (sessionTimeoutDisposable?.isDisposed == false) sessionTimeoutDisposable?.dispose()
    }

    private fun createUserScope(user: User) {
        // A second login without a logout in between throws, so destroyUserScope (via logout) must
        // run before another user is bound.
        if (userScope != null) throw IllegalStateException("UserScope already initialized.")

        // Declaring the user in the scope lets scoped components, and the timeout and
        // logoutFromServer code here, fetch it with get<User>().
        userScope = getKoin().createScope("UserScope", named("UserScope")).apply {
            declare(user)
        }

        Crashlytics.log("User scope has been created.")
    }

    private fun getTokenInfo(authToken: String?): Single<TokenInfoResponse> {
        // A null token fails at once without a request, and a failed token lookup also erases the
        // stored auth token.
        return authToken?.let { token ->
            telenorAuthenticationServiceApi.getTokenInfo(token)
                .doOnError { appPreferences.putAuthToken(null) }
                .subscribeOn(Schedulers.io())
        } ?: Single.error<TokenInfoResponse>(IllegalStateException("AuthToken is null."))
    }

    private fun onAuthenticated(user: User) {
        authStateSubject.onNext(AuthState.AUTHENTICATED)
        // The callbacks are registered only after authentication, so session activities are
        // counted only during a session.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun onUserActivityStarted() {
        // Starting any session activity cancels a pending timeout, so the session survives brief
        // gaps between screens.
        userActivityCount++
        clearSessionTimeout()
    }

    // Ends the session once no user session activity has been started for the timeout period.
    private fun onUserActivityStopped() {
        // For example, with two session activities started the count is 2. Stopping one leaves 1
        // and starts no timer, and stopping the second reaches 0 and starts the timer.
        if (--userActivityCount == 0) {
            val timberTag: Timber.Tree = Timber.tag("crashlytics_log")
            // The timer runs on the main thread, so logout and unregistering the lifecycle
            // callbacks happen there.
            sessionTimeoutDisposable = Completable.timer(DURATION_SESSION_TIMEOUT, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(
                    {
                        val user = userScope?.get<User>()
                        if (user != null && user.isOTP()) {
                            // For an OTP user, stored user data and the data cache are wiped as
                            // well (clearConfiguredUser ends in logout). Errors from that step are
                            // dropped.
                            clearConfiguredUser().onErrorComplete().subscribe()
                        } else {
                            // Other users, or a missing scope, only lose the in-memory session.
                            // Their stored data stays.
                            logout()
                        }
                    },
                    { timberTag.e(it) }
                )
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        private fun isUserActivity(activity: Activity): Boolean {
            // Only BaseActivity subclasses that answer true count. Any other activity never
            // touches the counter.
            return (activity as? BaseActivity)?.isUserSessionActivity() == true
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {
            if (isUserActivity(activity)) onUserActivityStarted()
        }

        override fun onActivityStopped(activity: Activity) {
            if (isUserActivity(activity)) onUserActivityStopped()
        }
    }

    /**
     * hide() keeps callers from casting back to the subject and pushing states themselves.
     */
    fun authState(): Observable<AuthState> = authStateSubject.hide()

    fun bindUser(
        user: User,
        loginType: User.LoginType,
        isAgentLogin: Boolean = false
    ): Completable {
        // The scope is created and the state set on the main thread, and the profile sync then
        // runs on the io scheduler.
        return Completable.fromAction {
            createUserScope(user)
            onAuthenticated(user)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .andThen(Completable.defer {
                // Profile sync errors are swallowed, so completion means the user is bound even if
                // the sync failed.
                userScope?.get<ProfileManager>()?.syncUserProfile(true)?.onErrorComplete()
            })
            .doOnComplete {
                val lastLoginInstant = Instant.now()
                val eventParams = mapOf(
                    "loginType" to AnalyticsHelper.getLoginTypeTrackingName(loginType),
                    "lastLoginDate" to AnalyticsHelper.formatDate(lastLoginInstant)
                )
                // The agent flag and the login event are recorded only after the sync step
                // completes.
                appPreferences.putIsAgentLogin(isAgentLogin)
                analyticsTracker?.trackEvent(TrackingEvent.USER_SUCCESSFULLY_LOGGED_IN, eventParams)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nothing is cleared until the returned Completable is subscribed to.
     */
    fun clearConfiguredUser(): Completable {
        Timber.d("Clearing configured user...")
        return Completable.fromAction {
            appPreferences.clearUserData()
            userScope?.get<UserPreferences>()?.clearAll()

            // Only the cache registered under the "data" qualifier in the user scope is cleared.
            userScope?.get<EncryptedDiskObjectCache>(named("data"))?.clearCache()

            // logout comes last because it destroys the scope that the lines above read from.
            logout()
        }
    }

    fun destroyUserScope() {
        // With no scope open this closes nothing and only leaves the field null.
        userScope?.close()
        userScope = null

        Crashlytics.log("User scope has been destroyed.")
    }

    fun generateAppSessionId() {
        // Each call makes a new random UUID and passes it to the debug headers and to analytics,
        // so requests and events carry the same id.
        appSessionId = UUID.randomUUID().toString()
        debugHeadersInterceptor.setAppSessionId(appSessionId)
        analyticsTracker?.trackUserProperty("sessionId", appSessionId)
    }

    /**
     * Falls back to UNAUTHENTICATED if the subject holds no value.
     */
    fun getAuthState(): AuthState = authStateSubject.value ?: AuthState.UNAUTHENTICATED

    fun isUserSessionStarted(): Boolean = userScope != null

    fun login(credentials: OtpCredentials): Completable {
        Timber.d("Logging in...")
        // The network call runs on io. On success the scope is created and the state set on the
        // main thread, and then the profile is synced with its errors swallowed.
        return telenorAuthenticationServiceApi.login(credentials)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { createUserScope(it) }
            .doOnSuccess { user -> onAuthenticated(user) }
            .flatMapCompletable {
                userScope?.get<ProfileManager>()?.syncUserProfile(true)?.onErrorComplete()
            }
            .doOnComplete {
                // The event is always tagged as an OTP login, whatever the credentials.
                val eventParams = mapOf("method" to AnalyticsHelper.getLoginTypeTrackingName(User.LoginType.OTP))
                analyticsTracker?.trackEvent(TrackingEvent.USER_SUCCESSFULLY_LOGGED_IN, eventParams)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun logout() {
        Timber.d("Logging out...")
        // The scope is destroyed first, so observers of UNAUTHENTICATED already see no user scope.
        destroyUserScope()
        authStateSubject.onNext(AuthState.UNAUTHENTICATED)
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        // Resetting the count and cancelling the timer make the next session start counting from
        // zero with no stale timeout.
        userActivityCount = 0
        clearSessionTimeout()
    }

    fun logoutFromServer(): Completable {
        // Completes without a request when there is no scope or no access token, and server errors
        // are swallowed, so logout can proceed either way.
        return userScope?.get<User>()?.let { user ->
            user.accessToken?.let { authToken ->
                telenorAuthenticationServiceApi.logout(authToken)
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
            }
        } ?: Completable.complete()
    }

    fun registerTouchIdToken(authToken: String): Completable {
        // Without a user scope this completes and stores nothing. The token and fingerprint flag
        // are saved only on success and cleared on failure.
        return userScope?.get<TelenorServiceApi>()
            ?.putTouchId()
            ?.subscribeOn(Schedulers.io())
            ?.doOnError {
                appPreferences.putAuthToken(null)
                appPreferences.setFingerprintConfigured(false)
            }
            ?.doOnComplete {
                appPreferences.putAuthToken(authToken)
                appPreferences.setFingerprintConfigured(true)
            } ?: Completable.complete()
    }

    fun requestSmsCode(loginId: String): Single<SmsCode> {
        Timber.d("Request sms code for: $loginId")
        // Every SMS code request starts a new app session id before the call is made.
        generateAppSessionId()
        return telenorAuthenticationServiceApi.getSmsCode(loginId)
    }

    fun unregisterTouchIdToken() {
        appPreferences.putAuthToken(null)
        appPreferences.setFingerprintConfigured(false)
    }

    /**
     * Throws if no user session exists. Use userScopeOrNull when that is possible.
     */
    fun userScope(): Scope = userScope!!

    fun userScopeOrNull(): Scope? = userScope

    companion object {
        /**
         * 15 × 60 = 900 seconds of no started session activity before the session ends.
         */
        private const val DURATION_SESSION_TIMEOUT = 15 * 60L
    }
}
