package com.talrimex.self_service.ui.settings

import androidx.appcompat.widget.SwitchCompat
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J48 the privacy overview from the profile, J49 a consent's switch. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    private fun newsletterConsent(): MainActivity {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_profile))
        Drive.until { main.findViewById<android.view.View>(R.id.go_to_privacy) != null }
        Drive.click(main, R.id.go_to_privacy)
        Drive.until { "Nyhedsbreve" in Seen.screen(main) }
        Seen.tap(main.window.decorView, "Nyhedsbreve")
        Drive.until { main.findViewById<SwitchCompat>(R.id.switch_consent)?.isShown == true }
        return main
    }

    private fun agreed() = BackendStub.data().getAsJsonArray("consents")[0].asJsonObject.get("isAgreed").asBoolean

    @Test
    fun switchingAConsentOffIsSaved() {
        val main = newsletterConsent()
        assertTrue(agreed())
        Drive.click(main, R.id.switch_consent)
        assertTrue(Drive.until { !agreed() })
    }

    @Test
    fun failedSwitchIsRevertedWithAPopup() {
        val main = newsletterConsent()
        // The consent is gone on the server meanwhile: the decision call fails.
        val consents = BackendStub.data().getAsJsonArray("consents")
        consents.remove(0)
        Drive.click(main, R.id.switch_consent)
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.consents_set_consent_desicions_title) in Seen.popup() })
        assertTrue(Drive.until { main.findViewById<SwitchCompat>(R.id.switch_consent).isChecked })
    }
}
