/*
 * Tests the privacy overview reached from More and the profile, and the newsletter consent under
 * it. privacyOverview and newsletterConsent navigate step by step, each waiting for the text the
 * next tap needs. The consent tests tap the agree switch and read the first consent's isAgreed
 * from the backend data held by BackendStub. One test removes that consent before the tap, so the
 * save fails and the switch must return to where it was.
 */
package com.talrimex.self_service.ui.settings

import androidx.appcompat.widget.SwitchCompat
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.ui.web.Screens
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy overview from the profile, a consent's switch. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    private fun privacyOverview(): MainActivity {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_profile))
        val privacy = main.getString(R.string.settings_profile_go_to_privacy)
        Drive.until { privacy in Seen.screen(main) }
        Seen.tap(main.window.decorView, privacy)
        // "Nyhedsbreve" is the title of the consent opened next. Its presence shows that the
        // overview has loaded.
        Drive.until { "Nyhedsbreve" in Seen.screen(main) }
        return main
    }

    private fun newsletterConsent(): MainActivity {
        val main = privacyOverview()
        Seen.tap(main.window.decorView, "Nyhedsbreve")
        assertTrue(Seen.screen(main).toString(), Drive.until { main.getString(R.string.consent_switch_agree) in Seen.screen(main) })
        return main
    }

    /**
     * Taps the switch by its agree label, which newsletterConsent has already waited for.
     */
    private fun switchConsent(main: MainActivity) = Seen.tap(main.window.decorView, main.getString(R.string.consent_switch_agree))

    /**
     * Reads the backend's copy of the first consent, the one these tests switch. It follows what
     * the app sent, not the switch's state.
     */
    private fun agreed() = BackendStub.data().getAsJsonArray("consents")[0].asJsonObject.get("isAgreed").asBoolean

    @Test
    fun switchingAConsentOffIsSaved() {
        val main = newsletterConsent()
        // The consent starts out agreed, so one tap switches it off.
        assertTrue(agreed())
        switchConsent(main)
        assertTrue(Drive.until { !agreed() })
    }

    @Test
    fun failedSwitchIsRevertedWithAPopup() {
        val main = newsletterConsent()
        // The consent is gone on the server meanwhile: the decision call fails.
        val consents = BackendStub.data().getAsJsonArray("consents")
        // Only the backend data changes here; the screen still shows the consent.
        consents.remove(0)
        switchConsent(main)
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.consents_set_consent_desicions_title) in Seen.popup() })
        // The switch ends up checked again, which is the agreed state it had before the failed
        // tap.
        assertTrue(Drive.until { main.findViewById<SwitchCompat>(R.id.send_request_button).isChecked })
    }

    @Test
    fun myDataRightsOpensItsWebPage() {
        val main = privacyOverview()
        val rights = main.getString(R.string.privacy_my_data_rights)
        assertTrue(Seen.screen(main).toString(), Drive.until { rights in Seen.screen(main) })
        Seen.tap(main.window.decorView, rights)
        // The url is captured inside the wait, so the value that ended the loop is the one
        // asserted.
        var url: String? = null
        Drive.until {
            url = Screens.web(main)?.arguments?.getString("arg_url")
            url != null
        }
        // Only the prefix is compared: the page must lie under the configured front-end URL.
        assertTrue("$url", url!!.startsWith(App.get(AppPreferences::class.java).frontEndUrl!!))
    }
}
