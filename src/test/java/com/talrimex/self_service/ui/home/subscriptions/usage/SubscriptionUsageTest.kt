package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Usage is reached from the subscription details' "View usage". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SubscriptionUsageTest {

    /** Allowances, extra usage and the countries an allowance covers; "View usage details" opens its page. */
    @Test
    fun usageShowsAllowancesExtraUsageAndCountries() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Seen.tap(main, "View usage")
        assertTrue(Drive.until { "Total extra usage" in Seen.all(main) })
        for (text in listOf("Data i Danmark", "37.7 GB", "50 GB", "Calls and SMS/MMS", "143 SMS", "121 min", "49.50 kr.")) {
            assertTrue(text, text in Seen.all(main))
        }
        assertTrue("left of" in Seen.screen(main) && "Unlimited" in Seen.screen(main))
        // Extra usage resets on the day the allowances do, the day after the billing cycle's last, in as many days.
        val resets = Seen.all(main).filter { it.startsWith("Resets") }.toSet()
        assertEquals(Seen.all(main).toString(), 1, resets.size)

        // The extra usage breakdown opens on a tap of its title; its rows' prices add up to the 49.50 kr. total.
        assertFalse("SMS til udlandet" in Seen.screen(main))
        Seen.tap(main, "Mads' mobil")
        assertTrue(Seen.screen(main).toString(), "SMS til udlandet" in Seen.screen(main) && "Opkald til udlandet" in Seen.screen(main))
        assertTrue(Seen.screen(main).toString(), Seen.screen(main).containsAll(listOf("19.50 kr.", "30.00 kr.")))

        Seen.tap(main, "Show countries")
        assertTrue(Drive.until { "Sverige" in Seen.all(main) && "Italien" in Seen.all(main) })
    }

    /** "View usage details" opens the unbilled usage web page. */
    @Test
    fun usageDetailsOpenTheirPage() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Seen.tap(main, "View usage")
        Seen.tap(main, "View usage details")
        assertEquals(WebPage.UnbilledUsageDetails.key, Screens.webPage(main))
    }

    /** Leaving usage asks for a rating; "No" opens the feedback form, which refuses a blank text and sends a written one. */
    @Test
    fun rateAppFeedbackIsSent() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Seen.tap(main, "View usage")
        Drive.until { "Total extra usage" in Seen.all(main) }
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(Drive.until { "Do you like the app?" in Seen.all(main) })
        Seen.tap(main, "No")
        assertTrue(Drive.until { "Send feedback" in Seen.all(main) })
        assertFalse(Screens.view(main, R.id.submit_feedback).isEnabled)
        Screens.type(main, R.id.input_feedback, "More roaming info, please")
        assertTrue(Screens.view(main, R.id.submit_feedback).isEnabled)
        Seen.tap(main, "Send feedback")
        assertTrue(Drive.until { "Thank you for your feedback" in Seen.all(main) })
        val mail = BackendStub.data().getAsJsonObject("received").getAsJsonArray("emails").single().asJsonObject
        assertEquals("SC_CUSTOMER_RESPONS", mail.get("templateCode").asString)
        assertTrue(mail.toString(), mail.toString().contains("More roaming info, please"))
    }
}
