/*
 * Follows the first login after the web link through LoginConfigActivity, tapping the decline and
 * fingerprint-disable buttons by their texts. It then checks that the declined marketing consent
 * reached the stub.
 */
package com.talrimex.self_service.ui.login.config

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstLoginTest {

    /** After the web login the data syncs, the marketing permission is declined, the fingerprint step answered, and the main screen opens. */
    @Test
    fun firstLoginAsksThenOpensTheMainScreen() {
        Drive.webLogin()
        val config = Drive.nextOf(LoginConfigActivity::class.java)
        val decline = config.getString(R.string.config_permission_decline)
        // Each button is waited for by its text before it is tapped, since the steps appear one
        // after another.
        Drive.until { decline in Seen.screen(config) }
        Seen.tap(config.window.decorView, decline)
        val disable = config.getString(R.string.config_fingerprint_disable)
        Drive.until { disable in Seen.screen(config) }
        assertTrue(Seen.screen(config).toString(), config.getString(R.string.config_fingerprint_title) in Seen.screen(config))
        Seen.tap(config.window.decorView, disable)
        Drive.nextOf(MainActivity::class.java)
        // toString of a JSON boolean gives false without quotes, so this passes only when the stub
        // stores a boolean, not the string "false".
        assertEquals("false", BackendStub.data().getAsJsonObject("marketingPermission").get("isAgreed").toString())
    }
}
