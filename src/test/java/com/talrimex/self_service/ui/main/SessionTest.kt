/*
 * Drives logout from the More menu back to LoginAuthTelenorActivity, and simulates a lost and
 * restored connection through Robolectric's ConnectivityManager shadow. The network test first
 * disconnects and tells the callbacks, then waits for the popup. It then restores a connected
 * Wi-Fi network in the shadow, and only after that taps retry.
 */
package com.talrimex.self_service.ui.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment
import com.talrimex.self_service.ui.settings.LogoutDialog
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Logout from the More menu; the no-internet popup and its retry. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun logoutFromTheMoreMenuReturnsToTheLoginScreen() {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_logout))
        // A missing dialog fails with its own message rather than a null-pointer error.
        val dialog = Seen.dialog(main, LogoutDialog::class.java) ?: throw AssertionError("no logout dialog")
        dialog.findViewById<View>(R.id.logout).performClick()
        // Settles the queued work so the logout's navigation has run before the next activity is
        // looked for.
        Drive.settle()
        val login = Drive.nextOf(LoginAuthTelenorActivity::class.java)
        // The login screen counts as reached only once its initializer fragment is among its
        // fragments.
        assertTrue(Drive.until { Drive.fragments(login).any { it is LoginAuthInitializerTelenorFragment } })
    }

    @Test
    fun lostConnectionShowsTheNoInternetPopupUntilRetryFindsIt() {
        val main = Drive.loginToMain()
        val cm = main.getSystemService(ConnectivityManager::class.java)
        // The active network is kept so the same object can be passed to onLost and later given
        // capabilities.
        val network = cm.activeNetwork!!
        // The disconnected info is marked unavailable and DISCONNECTED in both its detailed and
        // plain state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        // Each registered network callback is told of the loss directly.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.error_no_connection_title) in Seen.popup() })

        // Restores a connected Wi-Fi info and Wi-Fi capabilities before retry is tapped, so the
        // retry sees a working connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        Seen.popupButton(R.id.action_button)!!.performClick()
        Drive.settle()
        // After the retry, the no-connection title must be gone from the popups.
        assertFalse(main.getString(R.string.error_no_connection_title) in Seen.popup())
    }
}
