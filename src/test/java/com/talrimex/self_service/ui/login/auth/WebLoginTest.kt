/*
 * Covers the web login by its return link, either with tokens (Drive.webLogin's default) or with a
 * code. Both end in LoginConfigActivity. The file also checks that a code-link customer the
 * backend later refuses is sent to the session-expired screen.
 */
package com.talrimex.self_service.ui.login.auth

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    @Test
    fun returnLinkWithTokensLogsIn() {
        Drive.webLogin()
        Drive.nextOf(LoginConfigActivity::class.java)
    }

    @Test
    fun returnLinkWithCodeLogsIn() {
        Drive.webLogin("login-code")
        Drive.nextOf(LoginConfigActivity::class.java)
    }

    /** A customer logged in by the web code link is a customer, not an agent: a 403 from the backend logs them out. */
    @Test
    fun refusedCustomerIsLoggedOut() {
        val main = Drive.loginToMain("login-code")
        // The customer is blocked only after the login has finished, so the login succeeds and the
        // refusal meets the later refresh.
        BackendStub.data().getAsJsonObject("customer").addProperty("blocked", true)
        // Waits for the refresh layout to exist, since Home.pullToRefresh is handed the view
        // itself.
        Drive.until { main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) != null }
        Home.pullToRefresh(main.findViewById(R.id.swipe_refresh))
        val state = Drive.nextOf(AppStateActivity::class.java)
        // The failure message lists all texts on the state screen.
        assertTrue(Seen.screen(state).toString(), state.getString(R.string.app_state_session_expired_title) in Seen.screen(state))
    }
}
