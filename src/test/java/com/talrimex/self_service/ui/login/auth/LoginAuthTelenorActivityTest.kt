/*
 * Launches LoginAuthTelenorActivity with the app's own launcher intent. After the startup work,
 * its fragment container must hold LoginAuthInitializerTelenorFragment and the login title must be
 * on screen.
 */
package com.talrimex.self_service.ui.login.auth

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginAuthTelenorActivityTest {

    @Test
    fun launcherPassesTheUpdateGateAndShowsTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LoginAuthTelenorActivity::class.java, intent).setup().get()
        // Thirty rounds of main-looper idling with 100 ms real sleeps, about 3 seconds in all.
        // This gives work on other threads time to post results back to the main thread before the
        // checks.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val shown = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("login screen shown, was $shown", shown is LoginAuthInitializerTelenorFragment)
        assertTrue(Seen.screen(activity).toString(), activity.getString(R.string.login_title) in Seen.screen(activity))
    }
}
