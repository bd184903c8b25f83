/*
 * Checks the bottom navigation of MainActivity. After a web login, each tab's click changes
 * Home.destination, and the shop tab opens a web page with an auto-login URL. After an SMS login,
 * the Bills tab is left out altogether.
 */
package com.talrimex.self_service.ui.main

import android.view.View
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.home.Home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Home.newLaunch runs before each test.
     */
    @Before
    fun launch() = Home.newLaunch()

    /** The bottom navigation moves between Home, Bills, Shop (the shop web page) and More. */
    @Test
    fun bottomNavigationOpensEachTab() {
        val main = Drive.loginToMain()
        assertEquals(R.id.navigation_home, Home.destination(main))
        // Drive.name supplies the failure message, naming the menu item that is not shown.
        listOf(R.id.menu_home, R.id.menu_bills, R.id.menu_shop, R.id.menu_more)
            .forEach { assertTrue(Drive.name(it), main.findViewById<View>(it).isShown) }

        Drive.click(main, R.id.menu_shop)
        assertEquals(R.id.navigation_shop, Home.destination(main))
        assertEquals("ShopApp", Home.screen(main)!!.requireArguments().getString("arg_title"))
        // The shop page's URL must contain auth/auto-login, and the URL also serves as the
        // assertion message.
        assertTrue(Home.webUrl(main)!!, Home.webUrl(main)!!.contains("auth/auto-login"))

        Drive.click(main, R.id.menu_bills)
        assertEquals(R.id.navigation_bills_overview, Home.destination(main))
        Drive.click(main, R.id.menu_more)
        assertEquals(R.id.navigation_more, Home.destination(main))
        Drive.click(main, R.id.menu_home)
        assertEquals(R.id.navigation_home, Home.destination(main))
    }

    /** A user logged in by SMS code has no Bills tab. */
    @Test
    fun smsUserHasNoBillsTab() {
        Drive.smsLogin()
        val main = Drive.nextOf(MainActivity::class.java)
        assertTrue(main.findViewById<View>(R.id.menu_home).isShown)
        assertTrue(main.findViewById<View>(R.id.menu_shop).isShown)
        // findViewById gives null, so the Bills item is missing from the layout, not just hidden.
        assertNull(main.findViewById<View>(R.id.menu_bills))
    }
}
