/*
 * Drives the SMS login up to the send-code tap through askForCode, then checks three outcomes. A
 * seven-digit number stays on the SMS screen with a format error. 99999999 brings the
 * invalid-phone popup. A valid number followed by a code other than the one BackendStub issued
 * brings the invalid-code popup.
 */
package com.talrimex.self_service.ui.login.auth

import android.app.Activity
import android.view.View
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS login's error paths: a malformed number, a number the backend doesn't know, a wrong code. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginErrorsTest {

    /**
     * Returns the launcher activity after the phone number is typed and the send-code button,
     * found by its label text, is tapped. The tests then read this activity's screen and popups.
     */
    private fun askForCode(phone: String): Activity {
        val login = Drive.launcher()
        // The SMS login button is clicked only after the condition given to Drive.until sees it
        // shown.
        Drive.until { login.findViewById<View>(R.id.login_with_sms)?.isShown == true }
        Drive.click(login, R.id.login_with_sms)
        Drive.type(login, R.id.input_phone_number, phone)
        Seen.tap(login.window.decorView, login.getString(R.string.login_sms_send_code_button))
        return login
    }

    @Test
    fun malformedNumberIsRefused() {
        val login = askForCode("4012345")
        assertTrue(Drive.until { login.getString(R.string.login_sms_invalid_phone_number_format_error) in Seen.screen(login) })
        assertTrue(Seen.screen(login).toString(), login.getString(R.string.login_sms_body) in Seen.screen(login))
        // The stub must hold no code for the refused number.
        assertTrue(BackendStub.smsCode("4012345") == null)
    }

    @Test
    fun unknownNumberShowsItsPopup() {
        val login = askForCode("99999999")
        assertTrue(Seen.popup().toString(), Drive.until { login.getString(R.string.error_failed_sms_login_invalid_phone_title) in Seen.popup() })
    }

    @Test
    fun wrongCodeShowsItsPopup() {
        val login = askForCode("40123456")
        // Waits for both a code recorded by the stub for this number and the code input field, so
        // the wrong code can be chosen against the real one.
        Drive.until { BackendStub.smsCode("40123456") != null && login.findViewById<View>(R.id.input_sms_code) != null }
        assertTrue(Seen.screen(login).toString(), login.getString(R.string.login_sms_send_new_code) in Seen.screen(login))
        // Picks a code that cannot match. If the stub issued 000000, the test types 111111;
        // otherwise it types 000000.
        val wrong = if (BackendStub.smsCode("40123456") == "000000") "111111" else "000000"
        Drive.type(login, R.id.input_sms_code, wrong)
        Drive.click(login, R.id.credentials_login_btn)
        assertTrue(Seen.popup().toString(), Drive.until { login.getString(R.string.error_failed_sms_login_invalid_code_title) in Seen.popup() })
    }
}
