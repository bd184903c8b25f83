/*
 * Tests the profile edit screen for contact phone and e-mail, and the payment-card link on the
 * profile. editProfile logs in, opens the profile, taps Edit and collects every InputField under
 * the window in layout order. The tests rely on that order being phone, e-mail, then e-mail
 * confirmation. Saves are checked against customerInfo and the received requests in the backend
 * data held by BackendStub, while refusals must leave customerInfo as it was.
 */
package com.talrimex.self_service.ui.settings

import android.view.View
import android.view.ViewGroup
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.input.InputField
import com.talrimex.self_service.ui.web.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's contact phone and e-mail, with the code's rules for each. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    private fun editProfile(): Triple<MainActivity, List<InputField>, String> {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_profile))
        val edit = main.getString(R.string.settings_profile_edit_button)
        Drive.until { edit in Seen.screen(main) }
        Seen.tap(main.window.decorView, edit)
        // Depth-first walk. An InputField is taken whole without looking inside it, and groups add
        // their children in index order, so the list follows the layout order.
        fun inputs(v: View): List<InputField> = when (v) {
            is InputField -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The Save label is returned along with the screen, so callers can tap Save by its text.
        return Triple(main, inputs(main.window.decorView), main.getString(R.string.settings_profile_save_button))
    }

    @Test
    fun changePaymentCardOpensItsWebPage() {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_profile))
        val card = main.getString(R.string.settings_profile_change_card)
        assertTrue(Seen.screen(main).toString(), Drive.until { card in Seen.screen(main) })
        assertTrue(main.getString(R.string.settings_profile_bill_settings) in Seen.screen(main))
        Seen.tap(main.window.decorView, card)
        var page: String? = null
        Drive.until {
            // The web destination's arg_title names the page. It is captured inside the wait so
            // the final value is the one asserted.
            page = Screens.web(main)?.arguments?.getString("arg_title")
            page != null
        }
        assertEquals("ChangePaymentMethod", page)
    }

    /**
     * The whole customerInfo object as one string, so a check can find a value anywhere in it or
     * compare snapshots taken before and after.
     */
    private fun saved() = BackendStub.data().getAsJsonObject("customerInfo").toString()

    /** Types [email] and its [confirmation] on the profile's edit screen and taps Save. */
    private fun saveEmail(email: String, confirmation: String = email): MainActivity {
        val (main, inputs, save) = editProfile()
        // Skips the first field, the phone, and takes the second and third as e-mail and
        // confirmation. The list must hold at least three fields.
        val (_, emailField, confirmField) = inputs
        emailField.setText(email)
        confirmField.setText(confirmation)
        // Settles after typing, so the fields' change handling has run before Save is tapped.
        Drive.settle(2)
        Seen.tap(main.window.decorView, save)
        return main
    }

    @Test
    fun changedEmailIsSavedAndShown() {
        val main = saveEmail("mads.new@example.dk")
        assertTrue(Drive.until { "mads.new@example.dk" in saved() })
        // The new address must also appear on the profile screen, not only in the saved data.
        assertTrue(Drive.until { "mads.new@example.dk" in Seen.screen(main) })
        // Only the changed field is sent: the phone number was left as it was.
        val sent = BackendStub.data().getAsJsonObject("received").getAsJsonArray("contactInfo").single().asJsonObject
        // single() fails if more than one contactInfo entry was sent. The medium types of that
        // entry must be exactly EMAIL.
        assertEquals(listOf("EMAIL"), sent.getAsJsonArray("contactMediumList").map { it.asJsonObject.get("mediumType").asString })
        // The postal address must still show beside the new e-mail.
        assertTrue(Seen.screen(main).toString(), "Testvej 12, 2. tv, 2300 København S" in Seen.screen(main))
    }

    @Test
    fun emailIsSavedWithoutSurroundingSpaces() {
        saveEmail(" mads.new@example.dk ")
        // The match includes the quotes, so the stored value must be exactly the address, with no
        // space before or after it.
        assertTrue(saved(), Drive.until { "\"mads.new@example.dk\"" in saved() })
    }

    @Test
    fun malformedPhoneIsRefused() {
        val (main, inputs, save) = editProfile()
        val before = saved()
        // Field 0 is the phone, and "12 34" is a value that its format check rejects.
        inputs[0].setText("12 34")
        Drive.settle(2)
        Seen.tap(main.window.decorView, save)
        assertTrue(Drive.until { main.getString(R.string.settings_profile_edit_phone_invalid_format_error) in Seen.screen(main) })
        // Nothing was saved: customerInfo still equals the snapshot taken before the edit.
        assertEquals(before, saved())
    }

    @Test
    fun emailConfirmationMustMatch() {
        val main = saveEmail("mads.new@example.dk", "mads.other@example.dk")
        assertTrue(Drive.until { main.getString(R.string.settings_profile_edit_email_confirm_match_error) in Seen.screen(main) })
        assertFalse("mads.new@example.dk" in saved())
    }
}
