package com.talrimex.self_service.ui.home

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.IdGuardOnboardingDialog
import com.talrimex.self_service.ui.view.NetSikkerOnboardingDialog
import com.talrimex.self_service.ui.view.SikkerSurfOnboardingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingDialogsTest {

    @Before
    fun launch() = Home.newLaunch()

    private fun shown(main: MainActivity) =
        Home.home(main).let { it.parentFragmentManager.fragments + it.childFragmentManager.fragments }
            .filter { it is NetSikkerOnboardingDialog || it is IdGuardOnboardingDialog || it is SikkerSurfOnboardingDialog }

    /** The dialog shown on [main] that shows [text]. */
    private fun dialogWith(main: MainActivity, text: String) = Seen.dialogs(main).lastOrNull { text in Seen.texts(it.window?.decorView) }

    /** Taps [text] in the dialog on [main] that shows it. */
    private fun tapInDialog(main: MainActivity, text: String) =
        Seen.tap(dialogWith(main, text)?.window?.decorView ?: throw AssertionError("no dialog shows \"$text\""), text)

    /** The words of the introduction shown. */
    private fun words(main: MainActivity) = Seen.texts(Seen.dialog(main)?.window?.decorView)

    /** The app started again from the launcher while the session lasts: a new launch of the main screen. */
    private fun relaunch(): MainActivity {
        Home.newLaunch()
        Drive.launcher()
        return Drive.nextOf(MainActivity::class.java)
    }

    /** The first launch shows the NetSikker introduction and nothing after it; the next launch the SikkerSurf one. */
    @Test
    fun oneIntroductionPerLaunch() {
        val main = Drive.loginToMain()
        Drive.until { shown(main).isNotEmpty() }
        assertTrue(shown(main).single() is NetSikkerOnboardingDialog)
        assertTrue(words(main).toString(), main.getString(R.string.home_onboarding_net_sikker_description_header) in words(main))
        tapInDialog(main, main.getString(R.string.home_onboarding_ok))
        Drive.settle(40)
        assertEquals(emptyList<Any>(), shown(main))

        val again = relaunch()
        Drive.until { shown(again).isNotEmpty() }
        assertTrue(shown(again).single() is SikkerSurfOnboardingDialog)
        assertTrue(words(again).toString(), again.getString(R.string.home_onboarding_sikker_surf_text) in words(again))
        tapInDialog(again, again.getString(R.string.flow_btn_text_next))
        Drive.settle(40)
        assertEquals(emptyList<Any>(), shown(again))

        val third = relaunch()
        Drive.settle(100)
        assertEquals(emptyList<Any>(), shown(third))
    }

    /** NetSikker+ bought before the ID guard's release date: after NetSikker the next launch introduces the ID guard. */
    @Test
    fun idGuardIntroductionWhenReleasedAfterNetSikkerPlus() {
        BackendStub.data().getAsJsonObject("target").getAsJsonObject("id-guard-card-date").addProperty("date", "01.01.2023")
        val main = Drive.loginToMain()
        Drive.until { shown(main).isNotEmpty() }
        tapInDialog(main, main.getString(R.string.home_onboarding_ok))

        val again = relaunch()
        Drive.until { shown(again).isNotEmpty() }
        assertTrue(shown(again).single() is IdGuardOnboardingDialog)
        assertTrue(words(again).toString(), again.getString(R.string.home_onboarding_id_guard_header) in words(again))
    }

    /** "Read more" in the NetSikker introduction opens the NetSikker page and leaves the introduction open. */
    @Test
    fun netSikkerReadMoreOpensItsPage() {
        val main = Drive.loginToMain()
        Drive.until { shown(main).isNotEmpty() }
        tapInDialog(main, main.getString(R.string.read_more))
        assertEquals(R.id.navigation_web, Home.destination(main))
        assertEquals("NetSikkerLandingPage", Home.screen(main)!!.requireArguments().getString("arg_title"))
    }

    /** With notifications off, the home asks once to turn them on; the button opens the app's notification settings. */
    @Test
    fun pushSoftAskOpensNotificationSettings() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Drive.loginToMain()
        val enable = main.getString(R.string.home_push_soft_ask_enable)
        Drive.until { dialogWith(main, enable) != null }
        val ask = Seen.texts(dialogWith(main, enable)?.window?.decorView)
        assertTrue(ask.toString(), main.getString(R.string.home_push_soft_ask_title) in ask)
        tapInDialog(main, enable)
        val settings = Home.nextStarted("android.settings.APP_NOTIFICATION_SETTINGS")!!
        assertEquals(main.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertNull(dialogWith(main, enable))

        val again = relaunch()
        Drive.settle(100)
        assertNull(dialogWith(main, enable))
        assertNull(dialogWith(again, enable))
    }
}
