/*
 * Tests the login screen's side routes, each starting from loginScreen, which launches the app and
 * waits until the login button is shown. Help must open an auto-login link under the stored
 * front-end URL, and that page must load. A tap on the logo opens the environment dialog, whose
 * applied version is saved in AppPreferences and finishes the activity. A long press opens
 * AgentLoginFragment, which flags empty fields, then accepts the customer's ids and token from
 * BackendStub and moves on to LoginConfigActivity.
 */
package com.talrimex.self_service.ui.login.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.login.agent.AgentLoginFragment
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.talrimex.self_service.App
import org.robolectric.RobolectricTestRunner

/** The login screen's other ways: help, the environment switch and the agent login. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private fun loginScreen(): FragmentActivity {
        val login = Drive.launcher() as FragmentActivity
        // Comparing with true makes a view that isn't found yet (null) count as not shown.
        Drive.until { login.findViewById<View>(R.id.login)?.isShown == true }
        return login
    }

    @Test
    fun helpOpensTheLoginHelpPageInTheBrowser() {
        val login = loginScreen()
        Seen.tap(login.window.decorView, login.getString(R.string.more_menu_item_help))
        val link = Drive.nextLink()!!
        val frontEnd = App.get(AppPreferences::class.java).frontEndUrl!!
        // The link must be the front-end URL directly followed by auth/auto-login/?data=. This
        // prefix only matches a frontEndUrl that ends with a slash.
        assertTrue(link.toString(), link.toString().startsWith(frontEnd + "auth/auto-login/?data="))
        // Loads the linked page and checks its body for the expected marker text.
        assertTrue(Drive.fetch(link.toString()).contains("Stand-in page"))
    }

    @Test
    fun environmentSwitchSavesTheChosenVersionAndRestarts() {
        val login = loginScreen()
        Drive.click(login, R.id.icon_logo)
        val dialog = Seen.dialog(login) ?: throw AssertionError("no environment dialog")
        assertTrue(Seen.texts(dialog.window!!.decorView).contains(login.getString(R.string.endpoint_version_label)))
        dialog.findViewById<EditText>(R.id.version_edit_text).setText("6.20.0")
        dialog.findViewById<View>(R.id.btn_apply).performClick()
        Drive.settle(2)
        assertEquals("6.20.0", App.get(AppPreferences::class.java).currentVersion)
        // The chosen version must be saved, and the login activity must be finishing so the app
        // can restart with it.
        assertTrue(login.isFinishing)
    }

    @Test
    fun agentLoginAsksForTheMissingFieldsThenLogsIn() {
        val login = loginScreen()
        login.findViewById<View>(R.id.icon_logo).performLongClick()
        Drive.settle()
        val agent = Drive.fragments(login).filterIsInstance<AgentLoginFragment>().single()
        // The customer lists' file host can't be reached here: the code's own error popup shows.
        assertTrue(Seen.popup().toString(), Drive.until { "Yikes!" in Seen.popup() })
        Drive.click(login, R.id.agent_login)
        assertTrue(Drive.until { "Required" in Seen.texts(agent.view) })
        // Collects every TextInputEditText in depth-first order. The destructuring below takes the
        // first three as customer id, party id and token, and throws if fewer than three are
        // found.
        fun edits(v: View): List<TextInputEditText> = when (v) {
            is TextInputEditText -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
            else -> emptyList()
        }
        val (customerId, partyId, token) = edits(agent.requireView())
        customerId.setText(BackendStub.data().getAsJsonObject("customer").get("customerId").asString)
        partyId.setText(BackendStub.data().getAsJsonObject("customer").get("partyId").asString)
        // The fields are filled from the same stub data the backend serves, so the second submit
        // passes validation and leads to LoginConfigActivity.
        token.setText(BackendStub.token())
        Drive.click(login, R.id.agent_login)
        Drive.nextOf(LoginConfigActivity::class.java)
    }
}
