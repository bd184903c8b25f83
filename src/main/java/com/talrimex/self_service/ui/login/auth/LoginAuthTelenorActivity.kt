/*
 * Runs the login entry screen. On first creation it asks the ViewModel to check runtime
 * requirements, then reacts to each status it emits by showing the login fragment, offering or
 * forcing an update, or going straight to the main screen. Deep links from a push extra, from
 * Firebase Dynamic Links or from VIEW intents are passed to the ViewModel, and return URLs are
 * checked on each resume and new intent. Each login path here ends by starting LoginConfigActivity
 * with a sync mode and its credentials. The nested event classes let the ViewModel reach private
 * handlers such as handleError through the base class event mechanism.
 */
package com.talrimex.self_service.ui.login.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityAuthBinding
import com.talrimex.self_service.tracking.LoginError
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.architecture.ActivityViewModelEvent
import com.talrimex.self_service.ui.architecture.BaseViewModelActivity
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorViewModel.ValidateStatus
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.add
import com.talrimex.self_service.util.getPrivateProperty
import com.talrimex.self_service.util.isAlive
import com.talrimex.self_service.ws.model.LoginResponse
import com.talrimex.self_service.ws.model.OtpCredentials
import com.talrimex.self_service.ws.model.deep_link.SourcesOfDeepLink
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginAuthTelenorActivity :
    BaseViewModelActivity<LoginAuthTelenorViewModel, ActivityAuthBinding>() {

    override val layoutRes = R.layout.activity_auth

    override val viewModel: LoginAuthTelenorViewModel by viewModel()

    override var listenInternetConnection: Boolean = false

    override fun isUserSessionActivity(): Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before the content view is set, so this comes
        // before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setLightStatusBar()
        // Runs only on first creation; after a recreation such as a rotation, the check is not
        // repeated.
        if (savedInstanceState == null) {
            viewModel.validateRuntimeRequirements()
        }
        // Both deep link checks read the launch intent, so they only see links that started the
        // activity, not ones delivered later through onNewIntent.
        checkDeepLinkFromPush()
        checkDeepLinkFromDynamicLink()
        setupViewModel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only URIs with a hierarchical form are passed on here, so the new intent always has
        // data. The else branch of handleIntent can therefore fire only when the action is not
        // VIEW.
        if (intent?.data?.isHierarchical == true) {
            handleIntent(intent, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // displays error that occurred in config
        WrapperForErrorsInConfig.errorToShow?.let {
            popupManager.peekLongError(
                it.title,
                it.message,
                it.t,
                it.shouldBeTracked
            )
            WrapperForErrorsInConfig.errorToShow = null
        }
        // Checks the activity's own intent on every resume. Because handleIntent clears the data,
        // a return URL is acted on once, not on each resume.
        handleIntent(intent, true)
    }

    private fun setupViewModel() {
        val vm = viewModel
        lifecycleScope.launch {
            // whenStarted runs the collection only while the lifecycle is at least STARTED and
            // pauses it otherwise, so screens are never started from a stopped activity.
            whenStarted {
                vm.validateStatus.collect { validateStatus ->
                    when (validateStatus) {
                        ValidateStatus.OK ->
                            setupMainLoginFragment()
                        ValidateStatus.REQUIRE_UPDATE -> {
                            AppStateActivity.startActivity(
                                this@LoginAuthTelenorActivity,
                                AppStateActivity.AppState.UpdateRequired
                            )
                            finish()
                        }
                        ValidateStatus.RECOMMENDED_UPDATE -> {
                            popupManager.showCallToAction(
                                R.string.application_update_recommended_title,
                                R.string.application_update_recommended_message,
                                R.string.application_update_accept_action,
                                {
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW)
                                            .setData(AppUtils.getPlayStoreUri())
                                    )
                                },
                                {
                                    setupMainLoginFragment()
                                }
                            )
                        }
                        ValidateStatus.SESSION_STARTED -> {
                            MainActivity.startActivity(
                                this@LoginAuthTelenorActivity
                            )
                            finish()
                        }

                        else -> {
                            // do nothing
                        }
                    }
                    // Each status other than CONFIRMED is answered with sendConfirmedStatus. When
                    // CONFIRMED then arrives, it falls into the empty else branch and sends
                    // nothing more, which ends the loop.
                    if (validateStatus != ValidateStatus.CONFIRMED) {
                        viewModel.sendConfirmedStatus()
                    }
                }
            }
        }
    }

    fun navigateToConfig(
        otpCredentials: OtpCredentials
    ) {
        LoginConfigActivity.startActivity(
            this,
            LoginConfigActivity.SyncMode.OTP_LOGIN,
            credentials = otpCredentials
        )
    }

    fun handleFingerprintRecognized(authToken: String) {
        LoginConfigActivity.startActivity(
            this,
            LoginConfigActivity.SyncMode.BIOMETRIC_LOGIN,
            authToken = authToken
        )
    }
    fun handleAuthenticationCompletedInAgentLogin() {
        LoginConfigActivity.startActivity(
            this@LoginAuthTelenorActivity,
            LoginConfigActivity.SyncMode.AGENT_LOGIN
        )
    }

    /**
     * Posting to the main looper delays the start until a later main-thread message, after the
     * caller has returned.
     */
    fun handleAuthenticationFullLogin(authCode: String, callbackUrl: String) {
        Handler(Looper.getMainLooper()).post {
            LoginConfigActivity.startActivity(
                this@LoginAuthTelenorActivity,
                LoginConfigActivity.SyncMode.FULL_LOGIN,
                authCode = authCode,
                callbackUrl = callbackUrl
            )
        }
    }

    fun handleAuthenticationCompletedAfterFullLogin(loginResponse: LoginResponse) {
        Handler(Looper.getMainLooper()).post {
            LoginConfigActivity.startActivity(
                this@LoginAuthTelenorActivity,
                LoginConfigActivity.SyncMode.FULL_LOGIN,
                loginResponse = loginResponse
            )
        }
    }

    private fun handleError(it: LoginError) {
        showPopupByError(it)
    }

    fun setupMainLoginFragment() {
        // The tag check stops a second login fragment from being stacked if OK arrives again or
        // the update dialog is dismissed after one was added.
        if (supportFragmentManager.findFragmentByTag(LoginAuthInitializerTelenorFragment::class.java.simpleName) == null) {
            if (lifecycle.currentState.isAlive()) {
                supportFragmentManager.add(LoginAuthInitializerTelenorFragment(), isNeedAnimate = true, enterAnim = R.anim.fade_in_300, exitAnim = R.anim.fade_out_300)
            }
        }
    }

    private fun checkDeepLinkFromPush() {
        // A push notification carries its target URL as this extra; without it, nothing is tracked
        // or sent.
        val deepLink = intent.getStringExtra("deep_link_url")
        if (deepLink != null) {
            viewModel.trackPushActions(intent)
            viewModel.sendDeepLink(SourcesOfDeepLink.PUSH_LINK, deepLink)
        }
    }

    private fun checkDeepLinkFromDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                if (data != null) {
                    val predefinedDeepLink = data.link.toString()
                    val buildInDeepLinkPrivate =
                        data.getPrivateProperty<DynamicLinkData>("zza")
                    val buildInDeepLink = buildInDeepLinkPrivate?.getPrivateProperty<String>("zza")
                    // Prefers the built-in link over the predefined one only when it exists and
                    // does not point at the carrier's own host. For example, a built-in link to
                    // shop.example/offer is sent as is, while a null one, or one containing
                    // m.carrier.example, sends data.link instead.
                    val isCustomDynamicLink =
                        buildInDeepLink != null && !buildInDeepLink.contains("m.carrier.example/") && !buildInDeepLink.contains("m.carrier.example")
                    // Tracking gets both links before the choice is made, so even links that are
                    // not sent are recorded.
                    viewModel.trackDynamicLinkEvent(predefinedDeepLink, buildInDeepLink)
                    if (isCustomDynamicLink) {
                        viewModel.sendDeepLink(
                            SourcesOfDeepLink.DYNAMIC_LINK,
                            buildInDeepLink ?: ""
                        )
                    } else {
                        viewModel.sendDeepLink(
                            SourcesOfDeepLink.DYNAMIC_LINK,
                            predefinedDeepLink
                        )
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Timber.e(
                    e,
                )
            }
    }

    private fun handleIntent(intent: Intent?, onResume: Boolean) {
        val action = intent?.action
        val data = intent?.dataString
        // Clears the data on the intent object that was passed in, so the same URL is not handled
        // again on the next resume.
        intent?.data = null
        if (Intent.ACTION_VIEW == action && data != null) {
            when {
                // This check comes first, so a URL containing both auth-connector/ and
                // auth-handler closes the activity instead of logging in.
                data.contains("auth-connector/") -> {
                    finish()
                }
                data.contains("auth-handler") -> viewModel.parseReturnUrlAndLogin(
                    data
                )
            }
        } else if (!onResume) {
            viewModel.handleEmptyDataInNewIntent(
                Intent.ACTION_VIEW == action,
                data
            )
        }
    }

    /**
     * Displays error popup based on type of error. Otherwise, default one is displayed.
     */
    private fun showPopupByError(typeOfError: LoginError?) {
        typeOfError?.let {
            when (it) {
                // This error leads to a dedicated app state screen, and the return skips the
                // generic failure popup below.
                LoginError.LOGIN_AFTER_MIT_ID_VALIDATION_FAILED -> {
                    AppStateActivity.startActivity(
                        this,
                        AppStateActivity.AppState.CustomerValidationFailedError
                    )
                    return
                }
                else -> {
                }
            }
        }
        // Reached for a null error and for every other LoginError value.
        popupManager.peekLongError(
            R.string.error_failed_login_title,
            R.string.error_failed_login_message
        )
    }
    /**
     * Works with any activity, since starting AppStateActivity needs nothing specific to this
     * screen.
     */
    class CustomerValidationFailedEvent : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            AppStateActivity.startActivity(
                activity,
                AppStateActivity.AppState.CustomerValidationFailedError
            )
        }
    }

    class LoginErrorEvent(private val loginError: LoginError) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            // The type check means this event does nothing beyond the base handling on other
            // activities, because handleError is private to this class.
            if (activity is LoginAuthTelenorActivity) {
                activity.handleError(loginError)
            }
        }
    }


    class HandleAuthCompletedEvent(private val loginResponse: LoginResponse) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            // The login response is passed on unchanged, and LoginConfigActivity is started in
            // FULL_LOGIN mode.
            if (activity is LoginAuthTelenorActivity) {
                activity.handleAuthenticationCompletedAfterFullLogin(loginResponse)
            }
        }
    }

    class HandleAuthEvent(private val authCode: String, private val callbackUrl: String) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            // Leads to the same FULL_LOGIN start as the event above, but with an auth code and
            // callback URL instead of a finished response.
            if (activity is LoginAuthTelenorActivity) {
                activity.handleAuthenticationFullLogin(authCode, callbackUrl)
            }
        }
    }



    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, LoginAuthTelenorActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so this screen
            // becomes the root and Back cannot return to the screens before it.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            activity.startActivity(intent)
        }
    }


}
