/*
 * Covers fingerprint login on a Robolectric device whose BiometricManager shadow reports strong
 * biometrics as available. The first test logs in through the web and turns fingerprint on in
 * LoginConfigActivity. It then leaves the app in the background while the main looper advances 15
 * minutes, and follows the session-expired state screen back to login, where a successful prompt
 * reaches MainActivity. The second test stores a token and the fingerprint flag in AppPreferences
 * before launch, so the login screen prompts at once; a lockout error must raise the
 * failed-fingerprint popup.
 */
package com.talrimex.self_service.ui.login.auth

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.TextView
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/**
 * A user who turned fingerprint login on at the first login leaves the app for 15 minutes;
 * back in the app the session has expired (AppStateActivity SessionExpired), "Log in again" leads to
 * the login screen, where the fingerprint prompt logs in with the stored token.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {

    @Test
    fun expiredSessionLeadsToLoginAgainByFingerprint() {
        val app = RuntimeEnvironment.getApplication()
        // Set before any login so the app sees a device that can offer fingerprint login. Both
        // tests need it.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        Drive.webLogin()
        val config = Drive.nextOf(LoginConfigActivity::class.java)
        var main: MainActivity? = null
        // The config screen may show a permission question before the fingerprint one. Each button
        // is tried every round, with a missing one ignored through runCatching, until Drive.next
        // yields a MainActivity; main keeps the last one found.
        Drive.until {
            listOf(R.string.config_permission_decline, R.string.config_fingerprint_enable)
                .forEach { runCatching { Drive.click(config, config.getString(it)) } }
            main = Drive.next() as? MainActivity ?: main
            main != null
        }

        Drive.background(main!!)
        // Idling the main looper for 15 minutes runs the delayed work posted in that span. This is
        // what lets the session expire before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        Drive.foreground(main!!)
        val state = Drive.nextOf(AppStateActivity::class.java)
        assertEquals(state.getString(R.string.app_state_session_expired_title), state.findViewById<TextView>(R.id.title).text.toString())

        Drive.click(state, R.id.action_button)
        Drive.nextOf(LoginAuthTelenorActivity::class.java)
        // The prompt is awaited first, because authenticateCurrentSessionSuccessfully answers
        // whichever prompt is current.
        Drive.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Drive.settle()
        Drive.nextOf(LoginConfigActivity::class.java)
        Drive.nextOf(MainActivity::class.java)
    }

    /** A device that kept fingerprint login on from an earlier run; the fingerprint is refused. */
    @Test
    fun refusedFingerprintShowsItsPopup() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // Stored before Drive.launcher, so the login screen starts with a token and fingerprint
        // already configured.
        App.get(AppPreferences::class.java).run {
            putAuthToken(BackendStub.token())
            setFingerprintConfigured(true)
        }
        val login = Drive.launcher()
        assertTrue(Drive.until { ShadowBiometricPrompt.getCurrentPrompt() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        assertTrue(Seen.popup().toString(), Drive.until { login.getString(R.string.error_failed_fingerprint_authentication_title) in Seen.popup() })
    }
}
