/*
 * Checks that the fingerprint switch in the app settings turns on fingerprint login. Robolectric's
 * biometric manager is first set to report a strong biometric that can authenticate. The test then
 * opens More and the app settings item, taps the switch, and waits for AppPreferences to record
 * fingerprint login as configured.
 */
package com.talrimex.self_service.ui.settings

import android.hardware.biometrics.BiometricManager
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Fingerprint login switched on in the app settings. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Test
    fun fingerprintSwitchTurnsFingerprintLoginOn() {
        val app = RuntimeEnvironment.getApplication()
        // Configured before loginToMain, so the biometric state is already in place when the first
        // screen is shown.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_app))
        // The switch is awaited by its id because the settings screen appears only after the tap
        // has been handled.
        Drive.until { main.findViewById<android.view.View>(R.id.switch_biometric)?.isShown == true }
        assertTrue(Seen.screen(main).toString(), main.getString(R.string.settings_app_fingerprint_label) in Seen.screen(main))
        Drive.click(main, R.id.switch_biometric)
        assertTrue(Drive.until { App.get(AppPreferences::class.java).isFingerprintConfigured })
    }
}
