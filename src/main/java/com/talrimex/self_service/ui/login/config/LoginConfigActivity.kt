/*
 * Runs the configuration step that follows a login. The companion's startActivity packs the sync
 * mode and any given token, OTP identifier, login response (as Gson JSON), auth code and callback
 * URL into intent extras, and onCreate copies them into the view model before the loader fragment
 * is shown. From then on the view model drives navigation by posting the nested events: two swap
 * in the permission or fingerprint fragment on the back stack, and one finishes the activity. Back
 * presses pop fragments while the back stack holds more than one entry; otherwise the configured
 * user is cleared and the screen closes.
 */
package com.talrimex.self_service.ui.login.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityLoginBinding
import com.talrimex.self_service.ui.architecture.ActivityViewModelEvent
import com.talrimex.self_service.ui.architecture.BaseViewModelActivity
import com.talrimex.self_service.ui.transitions.SlideTransitionsHelper
import com.talrimex.self_service.util.add
import com.talrimex.self_service.util.replace
import com.talrimex.self_service.ws.model.LoginResponse
import com.talrimex.self_service.ws.model.OtpCredentials
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginConfigActivity : BaseViewModelActivity<LoginConfigActivityViewModel, ActivityLoginBinding>() {


    override val layoutRes: Int
        get() = R.layout.activity_login

    override var listenInternetConnection: Boolean = false

    override fun isUserSessionActivity(): Boolean = false

    override val viewModel: LoginConfigActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar()
        SlideTransitionsHelper.setupCalledActivity(this)

        viewModel.userName = intent?.getStringExtra(KEY_EXTRA_USERNAME)
        // A missing sync-mode extra falls back to FULL_LOGIN, but a string that matches no enum
        // constant makes valueOf throw IllegalArgumentException.
        viewModel.syncMode = SyncMode.valueOf(
            intent.getStringExtra(KEY_EXTRA_SYNC_MODE) ?: SyncMode.FULL_LOGIN.name
        )
        viewModel.token = intent?.getStringExtra(KEY_EXTRA_TOKEN)
        // The login response arrives as JSON text and is rebuilt with Gson; without the extra the
        // view model keeps its null default.
        intent?.getStringExtra(KEY_EXTRA_LOGIN_RESPONSE)?.let { response ->
            viewModel.loginResponse = Gson().fromJson(response, LoginResponse::class.java)
        }
        viewModel.authCode = intent?.getStringExtra(KEY_EXTRA_AUTH_CODE)
        viewModel.callbackUrl = intent?.getStringExtra(KEY_EXTRA_CALLBACK_URL)

        // Only a fresh start adds the loader, because after recreation the fragment manager
        // restores its fragments itself and adding again would stack a second loader.
        if (savedInstanceState == null) {
            supportFragmentManager.add(LoginConfigLoaderFragment.create())
        }
    }

    @SuppressLint("CheckResult")
    fun goBackToLogin() {
        // stopObservingAuthState runs at subscription, before the user is cleared, and the
        // activity closes only when clearing completes; on error the throwable is logged and the
        // screen stays open. The returned subscription is not held.
        authenticationManager.clearConfiguredUser()
            .doOnSubscribe { stopObservingAuthState() }
            .subscribe(
                { finishAfterTransition() },
                { throwable -> Timber.tag("crashlytics_log").e(throwable) }
            )
    }

    override fun onBackPressed() {
        supportFragmentManager.apply {
            // With more than one entry the default back handling pops the top fragment; with one
            // or none, back leaves the flow through goBackToLogin.
            if (backStackEntryCount > 1) {
                super.onBackPressed()
            } else goBackToLogin()
        }
    }


    /**
     * Posted when the marketing-permission step must be shown; adding the replacement to the back
     * stack lets back return to the previous fragment.
     */
    class ConfigurePermissionEvent : ActivityViewModelEvent() {

        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            activity.supportFragmentManager.replace(
                LoginConfigPermissionFragment.create(),
                addToBackStack = true
            )
        }
    }


    /**
     * Posted when the user should be offered fingerprint login, stacked the same way so back
     * returns to the earlier step.
     */
    class ConfigureFingerprintEvent : ActivityViewModelEvent() {

        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            activity.supportFragmentManager.replace(
                LoginConfigFingerprintFragment.create(),
                addToBackStack = true
            )
        }
    }

    /**
     * Ends the configuration flow by closing the activity with its exit transition.
     */
    class NavigateToAuthenticationEvent : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)
            activity.finishAfterTransition()
        }
    }


    /**
     * Passed between screens by its name string, so renaming a constant changes the extra value
     * that valueOf must match.
     */
    enum class SyncMode { FULL_LOGIN, BIOMETRIC_LOGIN, OTP_LOGIN, AGENT_LOGIN }

    companion object {

        private const val KEY_EXTRA_USERNAME = "key_extra_username"
        private const val KEY_EXTRA_SYNC_MODE = "sync_mode"
        private const val KEY_EXTRA_TOKEN = "token"
        private const val KEY_EXTRA_LOGIN_RESPONSE = "login_response"
        private const val KEY_EXTRA_AUTH_CODE = "auth_code"
        private const val KEY_EXTRA_CALLBACK_URL = "callbackUrl"

        /**
         * Only non-null optional arguments become extras, and of the credentials only the
         * identifier is sent, under the username key. The slide transition options used here pair
         * with setupCalledActivity in onCreate.
         */
        fun startActivity(
            activity: Activity,
            syncMode: SyncMode,
            authToken: String? = null,
            credentials: OtpCredentials? = null,
            loginResponse: LoginResponse? = null,
            authCode: String? = null,
            callbackUrl: String? = null
        ) {
            val intent = Intent(activity, LoginConfigActivity::class.java)
                .putExtra(KEY_EXTRA_SYNC_MODE, syncMode.name)
                .apply {
                    credentials?.let {
                        putExtra(KEY_EXTRA_USERNAME, credentials.identifier)
                    }
                    authToken?.let {
                        putExtra(KEY_EXTRA_TOKEN, authToken)
                    }
                    loginResponse?.let {
                        putExtra(
                            KEY_EXTRA_LOGIN_RESPONSE,
                            Gson().toJson(it)
                        )
                    }
                    authCode?.let { putExtra(KEY_EXTRA_AUTH_CODE, it) }
                    callbackUrl?.let { putExtra(KEY_EXTRA_CALLBACK_URL, it) }
                }
            activity.startActivity(
                intent,
                SlideTransitionsHelper.buildTransitionOptions(activity).toBundle()
            )
        }
    }
}
