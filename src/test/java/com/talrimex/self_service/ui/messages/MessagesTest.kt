/*
 * Checks the messages screen, opened from the toolbar icon after a web login. It covers the
 * service tab's cards, the news tab's banners, and which cards drop out when the stub has nothing
 * for them. Each card is tapped and its target is checked, by the web URL or the current screen
 * from Screens. Then back returns to MessagesFragment before the next card.
 */
package com.talrimex.self_service.ui.messages

import com.google.gson.JsonObject
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.bills.overview.BillsOverviewFragment
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.web.Screens
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Opens messages only once the icon is shown, and returns the main activity that the tests
     * keep using.
     */
    private fun openMessages(): MainActivity {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<android.view.View>(R.id.ic_messages)?.isShown == true }
        Drive.click(main, R.id.ic_messages)
        return main
    }

    /**
     * Waits until MessagesFragment is the current screen again, so the next tap lands on the
     * messages list.
     */
    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        Drive.until { Screens.current(main) is MessagesFragment }
    }

    /** The service tab shows the bill, breach, discount and sales cards, and each leads to its screen. */
    @Test
    fun serviceCardsLeadToTheirScreens() {
        // The newest bill is unpaid twenty days after its due date.
        BackendStub.data().getAsJsonObject("invoices").getAsJsonArray("invoices")[0].asJsonObject.apply {
            // Marking the first invoice overdue is what yields the overdue-bill card checked
            // below.
            addProperty("paymentStatus", "overdue"); addProperty("dueDate", "R-20D")
        }
        val main = openMessages()
        // Waits for the sales and discount cards together before the count cards are read.
        assertTrue(Drive.until { "Faster internet at home" in Seen.all(main) && "Your discount" in Seen.all(main) })
        // One invoice marked overdue gives the count 1.
        assertTrue("1 overdue bill" in Seen.all(main))
        assertTrue("1 unread warning" in Seen.all(main))

        Seen.tap(main, "Faster internet at home")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        // Compared with Screens.pageUrl, so the expected address comes from the same source the
        // app uses for that page.
        assertEquals(Screens.pageUrl(WebPage.ShopInternetBroadband), Screens.webUrl(main))
        back(main)

        // After going back, the card is waited for again before it is tapped.
        Drive.until { "Your discount" in Seen.all(main) }
        Seen.tap(main, "Your discount")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(Screens.pageUrl(WebPage.DiscountReadMore), Screens.webUrl(main))
        back(main)

        Drive.until { "1 overdue bill" in Seen.all(main) }
        Seen.tap(main, "1 overdue bill")
        assertTrue(Drive.until { Screens.current(main) is BillsOverviewFragment })
        back(main)

        Drive.until { "1 unread warning" in Seen.all(main) }
        Seen.tap(main, "1 unread warning")
        // The warning card leads to the ID-Vagt main screen. No back follows, since this is the
        // last card.
        assertTrue(Drive.until { Screens.current(main) is NetSikkerIdVagtMainFragment })
    }

    /** The news tab shows the top and footer banners; each button opens its page. */
    @Test
    fun newsBannersOpenTheirPages() {
        val main = openMessages()
        // Switches to the news tab by its label.
        Seen.tap(main, "News")
        assertTrue(Drive.until { "Browse safely" in Seen.all(main) && "Travelling soon?" in Seen.all(main) })
        // The service tab's sales card must be absent on the news tab.
        assertFalse("Faster internet at home" in Seen.all(main))

        // Read more is tapped through the whole window's view tree.
        Seen.tap(main.window.decorView, "Read more")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(Screens.pageUrl(WebPage.SikkerSurfReadMore), Screens.webUrl(main))
        back(main)

        Seen.tap(main, "See prices")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(Screens.pageUrl(WebPage.DetailsRoaming), Screens.webUrl(main))
    }

    /** Paid bills and a box that Adobe Target has no content for show no card for them. */
    @Test
    fun withNothingDueNoBillCardIsShown() {
        BackendStub.data().getAsJsonObject("target").remove("service-sales-target-card")
        val main = openMessages()
        // Waiting for the discount card first means the absence checks run on a loaded list, not
        // an empty one.
        assertTrue(Drive.until { "Your discount" in Seen.all(main) })
        // No invoice is changed here, so no text containing overdue may appear.
        assertFalse(Seen.all(main).any { it.contains("overdue") })
        assertFalse("Faster internet at home" in Seen.all(main))
    }
}
