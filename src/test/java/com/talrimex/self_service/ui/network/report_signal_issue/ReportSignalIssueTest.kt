/*
 * Drives the signal-issue report reached from More, Coverage and the report card. Robolectric
 * shadows stand in for location permissions, providers and fixes. answer waits for an option's
 * text and taps it, swipe drags the confirm button, and the stub's received data shows what was
 * sent. Permissions and provider states are set before openReport, so the report sees them from
 * its first question. The three tests cover GPS switched off, leaving while a location is awaited,
 * and a full report with a custom answer and a typed phone number.
 */
package com.talrimex.self_service.ui.network.report_signal_issue

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.SwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signal issue reported by answering the questions, with the device's location, the user's own words and a typed number. */
@RunWith(RobolectricTestRunner::class)
class ReportSignalIssueTest {

    /**
     * If the option never appears, fails with the option's text and the screen's texts; otherwise
     * scrolls to the option and taps it.
     */
    private fun answer(main: MainActivity, option: Int) {
        val text = main.getString(option)
        assertTrue("\"$text\" not offered: ${Seen.screen(main)}", Drive.until { text in Seen.screen(main) })
        Seen.scrollAndTap(main, text)
    }

    private fun swipe(button: SwipeButton) {
        // Touches are sent straight to the button's mSwipingContainer.
        val target = button.mSwipingContainer
        val t = SystemClock.uptimeMillis()
        // A down event at x=500 and a move to x=5000 ten milliseconds later drag the slider 4500
        // px in one step, at the same y.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 5000f, 10f, 0))
        // Settles so the app acts on the swipe before the caller checks the backend.
        Drive.settle()
    }

    /**
     * Logs in, goes through More and Coverage, waits for the report card text and taps it.
     */
    private fun openReport(): MainActivity {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_coverage))
        val report = main.getString(R.string.network_report_card_text)
        Drive.until { report in Seen.screen(main) }
        Seen.tap(main.window.decorView, report)
        return main
    }

    @Test
    fun locationTurnedOffShowsItsPopup() {
        val app = RuntimeEnvironment.getApplication()
        // Permission is granted but GPS is off, so asking for the location must show the
        // location-disabled popup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = openReport()
        answer(main, R.string.report_signal_issue_button_yes)
        answer(main, R.string.report_signal_issue_option_get_my_location)
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.popup_location_disabled_title) in Seen.popup() })
    }

    /** Left while it waits for a location, the report stops the device's location updates. */
    @Test
    fun leavingWhileLocatingStopsTheUpdates() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val main = openReport()
        answer(main, R.string.report_signal_issue_button_yes)
        answer(main, R.string.report_signal_issue_option_get_my_location)
        // A GPS location request must be registered before back is pressed, and none may remain
        // after it.
        assertTrue(Drive.until { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(Drive.until { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty() })
    }

    @Test
    fun reportIsSentWithTheAnswers() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        // Location, the GPS provider and the network provider are all enabled so a fix can be
        // delivered.
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val main = openReport()
        answer(main, R.string.report_signal_issue_button_yes)
        answer(main, R.string.report_signal_issue_option_get_my_location)
        // The fix is stamped with the current wall-clock and elapsed-realtime times.
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.6761; longitude = 12.5683; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // The location is sent again on each pass until the date option appears, so it reaches the
        // listener whenever the report registers it.
        Drive.until {
            shadowOf(locations).simulateLocation(here)
            main.getString(R.string.report_signal_issue_option_current_date) in Seen.screen(main)
        }
        answer(main, R.string.report_signal_issue_option_current_date)
        // "Other" asks for the user's own words of what happened.
        answer(main, R.string.report_signal_issue_option_failed_service_other)
        assertTrue(Seen.screen(main).toString(), Drive.until { main.findViewById<View>(R.id.custom_text)?.isShown == true })
        Drive.type(main, R.id.custom_text, "Calls drop in the basement")
        // The typed words are saved before the next question is answered.
        Drive.click(main, R.id.save_custom_text)
        answer(main, R.string.report_signal_issue_option_inside)
        answer(main, R.string.report_signal_issue_option_input_number)
        Drive.until { main.findViewById<View>(R.id.input_phone_number)?.isShown == true }
        Drive.type(main, R.id.input_phone_number, "61234567")
        // The number is confirmed by tapping the button by its text.
        Seen.tap(main.window.decorView, main.getString(R.string.report_signal_issue_confirm_number))

        // Searches the view tree depth first and returns the first SwipeButton that is shown, or
        // null.
        fun swipeButton(v: View): SwipeButton? = when (v) {
            is SwipeButton -> v.takeIf { it.isShown }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { swipeButton(v.getChildAt(it)) }
            else -> null
        }
        assertTrue(Seen.screen(main).toString(), Drive.until { swipeButton(main.window.decorView) != null })
        swipe(swipeButton(main.window.decorView)!!)
        // The stub records posted reports under received.networkReports, and exactly one must
        // arrive. The ?. calls give null, so the check is false while nothing has been received.
        assertTrue(Drive.until { BackendStub.data().getAsJsonObject("received")?.getAsJsonArray("networkReports")?.size() == 1 })
        val report = BackendStub.data().getAsJsonObject("received").getAsJsonArray("networkReports")[0].asJsonObject
            .getAsJsonObject("tech_data_start")
        // errorPhone need only contain the typed 61234567.
        assertTrue(report.toString(), report.get("errorPhone").asString.contains("61234567"))
        // The words typed for the Other answer arrive as the errorType.
        assertEquals("Calls drop in the basement", report.get("errorType").asString)
        // After sending, the sent message must appear on screen.
        assertTrue(Seen.screen(main).toString(), Drive.until { main.getString(R.string.report_signal_issue_sent_message) in Seen.screen(main) })
    }
}
