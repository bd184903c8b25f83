package com.talrimex.self_service.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.home.device.HomeTabDeviceFragment
import com.talrimex.self_service.ui.home.safety.HomeTabSafetyFragment
import com.talrimex.self_service.ui.home.subscriptions.HomeTabSubscriptionsFragment
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun launch() = Home.newLaunch()

    /** The home greets the customer by name, offers three tabs and opens the messages. */
    @Test
    fun homeGreetsAndSwitchesTabs() {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<TextView>(R.id.name_top_part).text.contains("Mads") }
        assertTrue("here is an overview of your services" in Seen.screen(main))
        assertEquals(listOf("Subscriptions", "Devices", "Safety"), Home.tabTitles(main))
        assertTrue(Home.tab(main) is HomeTabSubscriptionsFragment)

        Home.selectTab(main, "Safety")
        assertTrue(Home.tab(main) is HomeTabSafetyFragment)
        Home.selectTab(main, "Devices")
        assertTrue(Home.tab(main) is HomeTabDeviceFragment)

        Drive.click(main, R.id.ic_messages)
        assertEquals(R.id.messagesFragment, Home.destination(main))
    }

    /** A user logged in by SMS code sees only the subscriptions, without a tab strip. */
    @Test
    fun smsUserSeesOnlySubscriptions() {
        Drive.smsLogin()
        val main = Drive.nextOf(MainActivity::class.java)
        Drive.until { Home.tab(main) != null }
        assertTrue(Home.tab(main) is HomeTabSubscriptionsFragment)
        assertFalse(main.findViewById<View>(R.id.tabs).isShown)
        assertEquals(listOf("Subscriptions"), Home.tabTitles(main))
    }

    /** A push message's link, tapped while the app runs, is routed by the home (here to its devices tab). */
    @Test
    fun pushLinkIsRoutedByTheHome() {
        val main = Drive.loginToMain()
        Drive.newIntent(main, Intent(main, MainActivity::class.java).putExtra("deep_link_url", "https://www.operator.example/home-devices"))
        Drive.until { Home.tab(main) is HomeTabDeviceFragment }
        assertEquals(R.id.navigation_home, Home.destination(main))
    }
}
