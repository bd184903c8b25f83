/*
 * Tests the SikkerSurf overview and its per-subscription on/off switch. overview opens the safety
 * tab, checks that its card counts out of three, and opens the SikkerSurf screen. toggle finds a
 * row by its title in the settings sheet and clicks that row's button. offers reads a subscriber's
 * offer ids from the backend data held by BackendStub, so an added or missing id shows whether a
 * change went through. Tests that expect a refusal prepare the data before overview, then check
 * the popup and that the offer ids are unchanged.
 */
package com.talrimex.self_service.ui.sikker_surf

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.safety.SecurityDrive
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SikkerSurf overview, SikkerSurf on and off per subscription. */
@RunWith(RobolectricTestRunner::class)
class SikkerSurfTest {

    private fun overview(): MainActivity = SecurityDrive.safetyTab().also { main ->
        SecurityDrive.scrollDown(main)
        // The card's total must read " of 3", the same total the overview's subscription_count
        // shows later.
        assertEquals("the card counts as the overview does", " of 3", main.findViewById<TextView>(R.id.total_count).text.toString())
        Seen.tap(main.findViewById(R.id.sikker_surf_card), "SikkerSurf")
        SecurityDrive.await(main, SikkerSurfFragment::class.java)
    }

    /**
     * Finds the subscriber with this id, where first throws if there is none, and returns the
     * offerId of each of its subscriptions.
     */
    private fun offers(subscriberId: String) = BackendStub.data().getAsJsonObject("subscriptions").getAsJsonArray("subscribers")
        .map { it.asJsonObject }.first { it.get("subscriberId").asString == subscriberId }
        .getAsJsonArray("subscriptions").map { it.asJsonObject.getAsJsonObject("offer").get("offerId").asString }

    /** Taps the settings sheet's button on the row titled [title]. */
    private fun toggle(main: MainActivity, title: String) {
        val sheet = SecurityDrive.awaitDialog(main, SikkerSurfSettingsDialog::class.java).requireView()
        Drive.until { title in Seen.texts(sheet) }
        // Starts at the title's parent and climbs until an ancestor holds button_card, so the
        // click hits this row's button and not another row's. The !! fails the test if no view has
        // the title.
        var row = SecurityDrive.withText(sheet, title)!!.parent as View
        while (row.findViewById<View>(R.id.button_card) == null) row = row.parent as View
        row.findViewById<View>(R.id.button_card).performClick()
        Drive.settle()
    }

    @Test
    fun overviewShowsTheProtectedSubscriptions() {
        val main = overview()
        // One of the three subscriptions has SikkerSurf on.
        assertEquals("1", main.findViewById<TextView>(R.id.active_subscription).text.toString())
        assertEquals(" of 3", main.findViewById<TextView>(R.id.subscription_count).text.toString())
        val answer = main.getString(R.string.sikker_surf_overview_faq_1_detail)
        // The FAQ entry expands on the first tap and collapses on the second. The answer text is
        // taken from resources.
        Seen.tap(main.window.decorView, "What is SikkerSurf?")
        assertTrue(answer in Seen.screen(main))
        Seen.tap(main.window.decorView, "What is SikkerSurf?")
        assertFalse(answer in Seen.screen(main))
    }

    @Test
    fun settingsTurnSikkerSurfOnAndOff() {
        val main = overview()
        Drive.click(main, R.id.turn_sikker_card)
        toggle(main, "Mads' mobil")
        // Turning it on adds offer 90241814 to subscriber 71001001.
        assertTrue(Drive.until { "90241814" in offers("71001001") })
        // The change's order is in progress, and the row says so.
        assertTrue(Drive.until { "${main.getString(R.string.in_process)}..." in Seen.all(main) })
        toggle(main, "Mobilt Bredbånd 100 GB")
        // Turning it off removes offer 90251835 from subscriber 71001002.
        assertTrue(Drive.until { "90251835" !in offers("71001002") })
        // The cancellation carries the fee the stand-in holds for the subscription.
        val cancellation = BackendStub.data().getAsJsonObject("received").getAsJsonArray("addonCancellations").single().asJsonObject
        // single() requires exactly one cancellation to have been received. The fee is compared as
        // the string "1900".
        assertEquals("1900", cancellation.getAsJsonObject("busiFee").get("totalBusiFee").asString)
    }

    /** A change that the backend's validation refuses is not sent; the app's own message shows. */
    @Test
    fun validationRefusalKeepsSikkerSurfUnchanged() {
        // Adds a validation answer with checkFlag false for subscriber 71001001. It is set before
        // overview, so it is in place before any screen is shown.
        BackendStub.data().add("addonValidation", JsonParser.parseString(
            """{"71001001": [{"subscriberId": "71001001", "checkFlag": false, "errorCode": "ADDON_CHANGE_NOT_ALLOWED"}]}"""))
        val main = overview()
        Drive.click(main, R.id.turn_sikker_card)
        toggle(main, "Mads' mobil")
        // The popup shows the app's own refusal text, not the backend's error code.
        assertTrue(SecurityDrive.untilTimed { main.getString(R.string.you_can_not_turn_sikker_surf) in Seen.popup() })
        assertTrue("90241814" !in offers("71001001"))
    }

    /** A change that passes the check but that the backend then refuses gets the generic error. */
    @Test
    fun refusedSubscriptionShowsTheGenericError() {
        // Only the catalog entry for offer 90241814 is removed. Unlike the previous test, no
        // validation refusal is added.
        BackendStub.data().getAsJsonObject("addonCatalog").remove("90241814")
        val main = overview()
        Drive.click(main, R.id.turn_sikker_card)
        toggle(main, "Mads' mobil")
        assertTrue(SecurityDrive.untilTimed { main.getString(R.string.sikker_surf_error) in Seen.popup() })
    }

    @Test
    fun orderInProgressKeepsSikkerSurfUnchanged() {
        val main = overview()
        Drive.click(main, R.id.turn_sikker_card)
        // The stand-in's broadband subscription has an order in progress.
        toggle(main, "Bredbånd 500/500")
        assertTrue(SecurityDrive.untilTimed { main.getString(R.string.you_can_not_turn_sikker_surf) in Seen.popup() })
        // Offer 90263229 must still be absent from subscriber 71001003.
        assertTrue("90263229" !in offers("71001003"))
    }

    @Test
    fun orderInProgressKeepsSikkerSurfOn() {
        // The mobile broadband line, which has SikkerSurf, gets an order in progress too.
        val orders = BackendStub.data().getAsJsonObject("orders").getAsJsonArray("dataList")
        // The first order is deep-copied so the original stays in the list. Only subscriberId and
        // serviceNumber are changed, which points the copy at subscriber 71001002.
        orders.add(orders[0].deepCopy().asJsonObject.apply { addProperty("subscriberId", "71001002"); addProperty("serviceNumber", "50987654") })
        val main = overview()
        Drive.click(main, R.id.turn_sikker_card)
        toggle(main, "Mobilt Bredbånd 100 GB")
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.you_can_not_turn_sikker_surf) in Seen.popup() })
        // Offer 90251835 is still there: the refusal left SikkerSurf on.
        assertTrue("90251835" in offers("71001002"))
    }
}
