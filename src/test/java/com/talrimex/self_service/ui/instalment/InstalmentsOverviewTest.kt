/*
 * Tests the instalments overview: one test reaches it from Home's card and opens a device's web
 * page. The other two edit the a-2 entry in BackendStub.data() before login, then navigate to the
 * overview by its action id, so the overview itself decides whether to stay.
 */
package com.talrimex.self_service.ui.instalment

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The instalments overview, opened from Home's instalments card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class InstalmentsOverviewTest {

    @Test
    fun instalmentsListEachDeviceAndOpenItsPage() {
        val main = Drive.loginToMain()
        // The card is found by its text "2 active instalments" in Home's recycler view and clicked
        // on its container. Both devices must then be listed.
        Home.tapCard(main, R.id.recyclerView, "2 active instalments", R.id.container)
        assertTrue(Drive.until { "Nova X5 128 GB" in Seen.all(main) && "Tab T10 64 GB" in Seen.all(main) })
        Seen.tap(main, "Nova X5 128 GB")
        assertEquals(WebPage.InstallmentDetails.key, Screens.webPage(main))
    }

    /** With fewer than two devices on instalments the overview isn't needed: the app goes back to Home. */
    @Test
    fun oneInstalmentGoesBackHome() {
        // remove(1) drops the second of the two instalments under a-2, leaving one device, which
        // must send the app back to Home.
        BackendStub.data().getAsJsonObject("instalments").getAsJsonObject("a-2").getAsJsonArray("instalments").remove(1)
        val main = Drive.loginToMain()
        Screens.nav(main).navigate(R.id.action_navigation_home_to_navigation_instalments_overview)
        assertTrue(Drive.until { Screens.nav(main).currentDestination?.id == R.id.navigation_home })
    }

    /** An instalment that has ended but not six months ago is still listed. */
    @Test
    fun recentlyEndedInstalmentIsStillListed() {
        // Status "3" on the second instalment marks it as ended, yet both devices must still be
        // listed.
        BackendStub.data().getAsJsonObject("instalments").getAsJsonObject("a-2").getAsJsonArray("instalments")[1].asJsonObject.addProperty("status", "3")
        val main = Drive.loginToMain()
        Screens.nav(main).navigate(R.id.action_navigation_home_to_navigation_instalments_overview)
        assertTrue(Drive.until { "Nova X5 128 GB" in Seen.all(main) && "Tab T10 64 GB" in Seen.all(main) })
    }
}
