/*
 * Robolectric tests for the onboarding tour opened from the home screen's tour card. Each test
 * logs in, taps the card and drives the OnBoardingActivity that starts next. The tests then tell a
 * finished tour from an abandoned one by the tour's result code and by the onboarding flag stored
 * in AppPreferences. @Before runs ahead of every test, so openTour always starts from the same
 * fresh-install state.
 */
package com.talrimex.self_service.ui.onboarding

import android.app.Activity
import android.widget.TextView
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OnBoardingActivityTest {

    @Before
    fun launch() {
        Home.newLaunch()
        // A freshly installed app: the subscriptions tab offers the tour.
        val app = RuntimeEnvironment.getApplication()
        // The first-install time is written through Robolectric's shadow of the package manager,
        // on the package info for the app's own package. Using the current time makes the install
        // count as just now.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
    }

    /**
     * Logs in and taps the tour card, found by its title text inside the home list. It returns the
     * main activity along with the tour, because the first test needs the main screen afterwards
     * to check the card.
     */
    private fun openTour(): Pair<MainActivity, OnBoardingActivity> {
        val main = Drive.loginToMain()
        val title = main.getString(R.string.home_onboarding_card_title)
        Home.tapCard(main, R.id.recyclerView, title, R.id.container)
        return main to Drive.nextOf(OnBoardingActivity::class.java)
    }

    /**
     * Reads the stored onboarding flag from AppPreferences, so the checks see what the app saved
     * rather than what the screen shows.
     */
    private fun passed() = App.get(AppPreferences::class.java).isOnboardingFlowPassed()

    /** The tour card opens the tour; Next goes through the pages, the last page's Close ends it and records it. */
    @Test
    fun tourToTheLastPageIsRecorded() {
        val (main, tour) = openTour()
        val next = tour.findViewById<TextView>(R.id.tv_next)
        val titles = listOf(R.string.onboarding_step_1_title, R.string.onboarding_step_2_title, R.string.onboarding_step_3_title,
            R.string.onboarding_step_4_title, R.string.onboarding_step_5_title, R.string.onboarding_step_6_title).map { tour.getString(it) }
        // Pages at indices 0 to 4 each show their own title and a Next label. Five taps reach the
        // sixth page.
        repeat(5) {
            assertTrue(Seen.screen(tour).toString(), titles[it] in Seen.screen(tour))
            assertEquals("Next", next.text.toString())
            Drive.click(tour, R.id.tv_next)
        }
        // On the sixth page, index 5, the same button reads Close, and tapping it finishes the
        // tour.
        assertTrue(Seen.screen(tour).toString(), titles[5] in Seen.screen(tour))
        assertEquals("Close", next.text.toString())
        Drive.click(tour, R.id.tv_next)
        assertTrue(tour.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tour).resultCode)
        assertTrue(passed())

        // Back on the home, the tour card is gone.
        Drive.settle(40)
        Home.pullToRefresh(main.findViewById(R.id.swipe_refresh))
        // The card title comes from resources, so the check follows the app's own text. The wait
        // ends once the refreshed list no longer contains it.
        assertTrue(Drive.until { !Seen.texts(main.findViewById(R.id.recyclerView)).contains(main.getString(R.string.home_onboarding_card_title)) })
    }

    /** Closing the tour before its last page does not record it. */
    @Test
    fun closingEarlyIsNotRecorded() {
        val (_, tour) = openTour()
        // One Next tap leaves the tour on page 2, short of the last page, before the close icon is
        // tapped.
        Drive.click(tour, R.id.tv_next)
        Drive.click(tour, R.id.iv_close)
        assertTrue(tour.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tour).resultCode)
        assertFalse(passed())
    }
}
