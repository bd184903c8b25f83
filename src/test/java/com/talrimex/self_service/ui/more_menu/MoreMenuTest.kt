/*
 * Checks the More menu after two kinds of login. After a web login, the help item opens a
 * WebFragment whose URL starts with the front-end address from AppPreferences. After an SMS login,
 * the menu keeps coverage and logout but leaves out orders and profile.
 */
package com.talrimex.self_service.ui.more_menu

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.App
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.web.WebFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More menu, in full for a web-login customer and reduced for an SMS-login user. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @Test
    fun helpItemOpensTheCustomerServicePage() {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_help))
        var web: WebFragment? = null
        Drive.until {
            // The WebFragment sits inside the activity's NavHostFragment. single throws unless
            // there is exactly one host.
            web = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<WebFragment>().firstOrNull()
            web != null
        }
        // arg_url is the fragment argument holding the page address.
        val url = web!!.requireArguments().getString("arg_url")!!
        assertTrue(url, url.startsWith(App.get(AppPreferences::class.java).frontEndUrl!!))
    }

    @Test
    fun smsUserSeesTheReducedMenu() {
        Drive.smsLogin()
        val config = Drive.nextOf(LoginConfigActivity::class.java)
        var main: MainActivity? = null
        // Each pass tries both config buttons by their texts, ignoring a failed click while a
        // button isn't there yet. The loop stops once a MainActivity has been started.
        Drive.until {
            listOf(R.string.config_permission_decline, R.string.config_fingerprint_disable)
                .forEach { runCatching { Drive.click(config, config.getString(it)) } }
            // A later pass that starts no MainActivity keeps the one already found.
            main = Drive.next() as? MainActivity ?: main
            main != null
        }
        val shown = main!!
        Drive.click(shown, R.id.menu_more)
        // The logout item signals that the menu is on screen before its texts are read.
        assertTrue(Drive.until { shown.getString(R.string.more_menu_item_logout) in Seen.screen(shown) })
        val texts = Seen.screen(shown)
        // The whole text list serves as each failure message.
        assertTrue(texts.toString(), shown.getString(R.string.more_menu_item_coverage) in texts)
        assertFalse(texts.toString(), shown.getString(R.string.more_menu_item_orders) in texts)
        assertFalse(texts.toString(), shown.getString(R.string.more_menu_item_profile) in texts)
    }
}
