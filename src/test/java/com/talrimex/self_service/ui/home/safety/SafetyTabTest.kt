/*
 * Runs the safety tab's e-mail breach checker under Robolectric for a customer whose stubbed
 * subscriptions lack the NetSikker+ offer. Each test builds the screen through emailChecker, types
 * an address and taps check, then waits with untilTimed so the app's timers advance. The cases are
 * a found breach with the upsell and then the daily limit, a malformed address, and a stopped
 * backend.
 */
package com.talrimex.self_service.ui.home.safety

import android.view.View
import android.widget.TextView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The safety tab's e-mail breach checker, shown to a customer without NetSikker+. */
@RunWith(RobolectricTestRunner::class)
class SafetyTabTest {

    private fun emailChecker(): MainActivity {
        // Edits the backend stub's data, so it must run before safetyTab logs in, or the login
        // would already have loaded the offer.
        SecurityDrive.withoutNetSikkerPlus()
        // Scrolls to the list's end so its last cards are laid out before the checker's views are
        // looked up.
        return SecurityDrive.safetyTab().also { SecurityDrive.scrollDown(it) }
    }

    private fun check(main: MainActivity, email: String) {
        Drive.type(main, R.id.input_email, email)
        Drive.click(main, R.id.check_email)
    }

    /**
     * A missing view gives null, which counts as not shown, just as a hidden one does.
     */
    private fun shown(main: MainActivity, id: Int) = main.findViewById<View>(id)?.isShown == true

    @Test
    fun checkShowsTheBreachesThenNoMoreChecksThatDay() {
        val main = emailChecker()
        assertTrue("Has your email address been leaked?" in Seen.screen(main))
        assertFalse("a tab with cards shows no empty state", "Nothing here yet" in Seen.screen(main))
        check(main, "mads.jensen@example.dk")
        assertTrue(SecurityDrive.untilTimed { shown(main, R.id.state_breaches_result) })
        assertEquals("2", main.findViewById<TextView>(R.id.breaches_amount).text.toString())
        assertTrue("upsell shown", SecurityDrive.untilTimed { shown(main, R.id.upsell_card) })
        assertTrue("See NetSikker+" in Seen.screen(main))

        // A second address on the same day is expected to hit the limit state, not another result.
        Seen.tap(main.window.decorView, "Check another email address")
        check(main, "someone@example.dk")
        assertTrue(SecurityDrive.untilTimed { shown(main, R.id.state_no_more_checks) })
        assertTrue("Come back tomorrow to check another email address." in Seen.screen(main))
    }

    @Test
    fun malformedAddressIsRefused() {
        val main = emailChecker()
        check(main, "mads.jensen@")
        assertTrue(main.getString(R.string.email_checker_state_default_email_error) in Seen.screen(main))
        // The checker stays in its default state, so the refused address left it unchanged.
        assertTrue(shown(main, R.id.state_default))
    }

    @Test
    fun failedCheckShowsTheError() {
        val main = emailChecker()
        // Stopping the stub only after the screen is built makes the check request fail, not the
        // login.
        BackendStub.stop()
        check(main, "mads.jensen@example.dk")
        assertTrue(SecurityDrive.untilTimed { shown(main, R.id.state_error) })
        assertTrue("We could not check the email address. Please try again." in Seen.screen(main))
    }
}
