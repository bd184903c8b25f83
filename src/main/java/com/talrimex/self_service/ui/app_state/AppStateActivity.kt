/*
 * Shows one of the AppState screens, chosen by the enum value that the companion's startActivity
 * puts into the launch intent after clearing the task. onCreate inflates the layout and bind fills
 * the icon, texts, button and optional link from that value's resource ids. The action button and
 * Back both go through onAction. For UpdateRequired it opens the store listing and keeps this
 * screen. For every other state it starts the login screen and finishes this one. The state is
 * read from the intent again on each access, so the extra alone decides what is shown and what the
 * buttons do.
 */
package com.talrimex.self_service.ui.app_state

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.AppStateActivityBinding
import com.talrimex.self_service.setGone
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import com.talrimex.self_service.util.AppUtils

/**
 * Full-screen state that ends a flow: forced update, failed customer validation, insecure device
 * or expired session. Each state has an icon, texts, one action button and an optional link.
 */
class AppStateActivity : BaseActivity() {

    /**
     * linkRes null hides the link. Every state except UpdateRequired leads back to the login
     * screen.
     */
    enum class AppState(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val actionRes: Int,
        @StringRes val linkRes: Int?
    ) {
        UpdateRequired(
            R.drawable.ic_error_64dp,
            R.string.app_state_update_required_title,
            R.string.app_state_update_required_message,
            R.string.application_update_accept_action,
            null
        ),
        CustomerValidationFailedError(
            R.drawable.ic_error_64dp,
            R.string.app_state_customer_validation_failed_title,
            R.string.app_state_customer_validation_failed_message,
            R.string.app_state_back_to_login,
            R.string.app_state_call_customer_service
        ),
        DeviceNotSecure(
            R.drawable.ic_error_64dp,
            R.string.app_state_device_not_secure_title,
            R.string.app_state_device_not_secure_message,
            R.string.app_state_back_to_login,
            R.string.app_state_call_customer_service
        ),
        /**
         * SessionExpired is also what appState falls back to when the intent has no usable state
         * extra.
         */
        SessionExpired(
            R.drawable.ic_error_64dp,
            R.string.app_state_session_expired_title,
            R.string.error_handler_token_expired,
            R.string.app_state_log_in_again,
            null
        )
    }

    /**
     * Set in onCreate before bind runs; bind and every click listener read it, so nothing may use
     * it before setContentView.
     */
    private lateinit var binding: AppStateActivityBinding

    /**
     * A getter, not a stored value, so each read looks at the intent again. The as? cast gives
     * null for a missing extra or one that is not an AppState, and the result is then
     * SessionExpired. For example, a launch without startActivity shows the expired-session
     * screen.
     */
    private val appState: AppState
        get() = (intent.getSerializableExtra(KEY_EXTRA_APP_STATE) as? AppState) ?: AppState.SessionExpired

    /**
     * This screen is shown when there is no usable session, so it returns false. A session
     * activity such as MainActivity is finished by the base class when no session exists.
     */
    override fun isUserSessionActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_state)
        bind(appState)
    }

    private fun bind(state: AppState) {
        with(binding) {
            icon.setImageResource(state.iconRes)
            title.setText(state.titleRes)
            message.setText(state.messageRes)
            actionButton.setText(state.actionRes)
            actionButton.setOnClickListener { onAction(state) }
            // setGone(true) hides the view, so the link shows only for states with a linkRes. Its
            // text is set only when there is an id to set.
            actionLink.setGone(state.linkRes == null)
            state.linkRes?.let { actionLink.setText(it) }
            // The listener is attached for every state but only reachable while the link is
            // visible. runCatching swallows any failure of callSupport, so nothing is shown in
            // that case.
            actionLink.setOnClickListener {
                runCatching { AppUtils.callSupport(this@AppStateActivity) }
            }
        }
    }

    private fun onAction(state: AppState) {
        when (state) {
            AppState.UpdateRequired -> {
                // The screen stays, so coming back from the store without updating still blocks.
                try {
                    // If no installed app can handle ACTION_VIEW for the store URI,
                    // ActivityNotFoundException is thrown and the error popup below is shown
                    // instead.
                    startActivity(Intent(Intent.ACTION_VIEW).setData(AppUtils.getPlayStoreUri()))
                } catch (e: ActivityNotFoundException) {
                    popupManager.showError(R.string.browser_not_found, R.string.install_browser, e, true)
                }
            }
            else -> {
                // Login is started before this screen finishes, so Back from login cannot return
                // here.
                LoginAuthTelenorActivity.startActivity(this)
                finish()
            }
        }
    }

    /**
     * Back leaves the app for UpdateRequired and returns to login for the other states.
     */
    override fun onBackPressed() {
        // The task was cleared when this screen started, so finishAffinity closes the app and the
        // update cannot be skipped with Back.
        if (appState == AppState.UpdateRequired) {
            finishAffinity()
        } else {
            onAction(appState)
        }
    }

    companion object {
        private const val KEY_EXTRA_APP_STATE = "app_state"

        /**
         * Clears the task, so this screen is the only one left. A null context does nothing.
         */
        @JvmStatic
        fun startActivity(context: Context?, appState: AppState) {
            // A null context returns before any intent is built.
            context ?: return
            val intent = Intent(context, AppStateActivity::class.java)
                .putExtra(KEY_EXTRA_APP_STATE, appState)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK is required to start from a non-Activity context, and CLEAR_TASK removes
            // every activity already in the task.
            context.startActivity(intent)
        }
    }
}
