/*
 * Checks what the app does at start. Versions written into the stub's forced-update data choose
 * between the update screen and the update popup. An existing session skips the login. A
 * maintenance window in the stub's target data shows the maintenance popup. Every stub change is
 * made before Drive.launcher() starts the app.
 */
package com.talrimex.self_service.ui.login.auth

import android.widget.TextView
import com.google.gson.JsonObject
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Start gate: the forced-update check of forced_update.json, an open session, and the maintenance lock. */
@RunWith(RobolectricTestRunner::class)
class StartGateTest {

    /** The app (version 6.13.0) against the minimum and recommended versions the web front-end names. */
    private fun versions(minimum: String, recommended: String) {
        // Edits the stub's JSON in place under web, forced_update.json, forcedUpdate and android,
        // so callers do this before launching.
        val android = BackendStub.data().getAsJsonObject("web").getAsJsonObject("forced_update.json")
            .getAsJsonObject("forcedUpdate").getAsJsonObject("android")
        android.addProperty("minimum", minimum)
        android.addProperty("recommended", recommended)
    }

    @Test
    fun versionBelowTheMinimumOpensTheUpdateScreen() {
        // 6.13.0 is below the 6.14.0 minimum, so AppStateActivity opens with the update-required
        // title.
        versions(minimum = "6.14.0", recommended = "6.14.0")
        Drive.launcher()
        val state = Drive.nextOf(AppStateActivity::class.java)
        assertEquals(state.getString(R.string.app_state_update_required_title), state.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun versionBelowTheRecommendedShowsTheUpdatePopup() {
        // 6.13.0 meets the 6.0.0 minimum but is below the recommended 6.13.1, so the
        // recommended-update popup appears instead of the update screen.
        versions(minimum = "6.0.0", recommended = "6.13.1")
        val login = Drive.launcher()
        assertTrue(Seen.popup().toString(), Drive.until { login.getString(R.string.application_update_recommended_title) in Seen.popup() })
    }

    @Test
    fun openSessionGoesStraightToTheMainScreen() {
        // Logs in once, then launches again; the kept session takes the new launch to
        // MainActivity.
        Drive.loginToMain()
        Drive.launcher()
        Drive.nextOf(MainActivity::class.java)
    }

    @Test
    fun maintenanceWindowLocksTheApp() {
        // The Z pattern writes the zone as a numeric offset, so the instants survive parsing
        // whatever the device zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val now = System.currentTimeMillis()
        BackendStub.data().getAsJsonObject("target").add("maintenance-app", JsonObject().apply {
            // Starts one hour (3,600,000 ms) before now and ends one hour after, so the current
            // time falls inside the window.
            addProperty("start", format.format(Date(now - 3_600_000)))
            addProperty("end", format.format(Date(now + 3_600_000)))
        })
        val login = Drive.launcher()
        assertTrue(Seen.popup().toString(), Drive.until { login.getString(R.string.maintenance_title) in Seen.popup() })
    }
}
