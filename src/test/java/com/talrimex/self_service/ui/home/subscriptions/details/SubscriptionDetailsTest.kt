package com.talrimex.self_service.ui.home.subscriptions.details

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialog
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A subscription's card on Home opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SubscriptionDetailsTest {

    /** Info, discount, SIM, usage, unbilled balance, actions, SikkerSurf, account and the suspend card; an action opens its page. */
    @Test
    fun detailsShowTheSubscriptionAndItsActions() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        assertTrue(Drive.until { "Suspend subscription" in Seen.all(main) })
        for (text in listOf("Mads' mobil", "Mobil 50 GB", "10% discount", "179.10 kr/mo", "8945020000001234567", "12345678",
                "49.50 kr.", "Data i Danmark", "Data i EU", "Buy more data", "Roaming", "SikkerSurf", "a-1")) {
            assertTrue(text, text in Seen.all(main))
        }
        val shown = Seen.screen(main)
        for (text in listOf("Phone number", "SIM card number", "PUK code", "left of", "Account", "Customer account")) assertTrue(text, text in shown)
        Seen.tap(main, "Buy more data")
        assertEquals(WebPage.TopUpDataPage.key, Screens.webPage(main))
    }

    /** A fibre line has the help card and neither purchase actions nor the suspend card. */
    @Test
    fun broadbandDetailsOfferHelpInsteadOfActions() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Fiberbredbånd 500/500 Mbit")
        assertTrue(Drive.until { "Get help" in Seen.all(main) })
        assertFalse("Buy more data" in Seen.all(main))
        assertFalse("Suspend subscription" in Seen.all(main))
        Seen.tap(main, "Get help")
        assertEquals(WebPage.GetRouterHelp.key, Screens.webPage(main))
    }

    /** A blank name can't be sent; a new one is sent, confirmed and shown as the title. */
    @Test
    fun renameSendsTheNewNameAndShowsIt() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Screens.tap(main, R.id.additional_btn)
        assertTrue(Drive.until { "Rename subscription" in sheet(main, ChangeInvoiceNameDialog::class.java) })
        Screens.type(main, R.id.et_name, "   ")
        assertFalse(Screens.view(main, R.id.btn_change_name).isEnabled)
        Screens.type(main, R.id.et_name, "Work phone ")
        assertTrue(Screens.view(main, R.id.btn_change_name).isEnabled)
        Seen.tap(main, "Change name")
        assertTrue(Drive.until { "The name has been updated." in Seen.popup() })
        assertEquals("Work phone", BackendStub.data().getAsJsonObject("invoiceNames").get("40123456").asString)
        assertTrue(Drive.until { "Work phone" in Seen.all(main) })
    }

    /** Suspending is confirmed with the code's popup and reaches the backend. */
    @Test
    fun suspendIsConfirmed() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Seen.tap(main, "Suspend subscription")
        assertTrue(Drive.until { sheet(main, SuspendSubscriptionDialog::class.java).containsAll(listOf("Suspend subscription",
            main.getString(R.string.dialog_suspend_subscription_description))) })
        Seen.tap(main, "Suspend Mads' mobil")
        assertTrue(Drive.until { "The subscription is suspended for now. Reopen it to use it again." in Seen.popup() })
        assertTrue("Subscription suspended" in Seen.popup())
        assertEquals(1, Screens.mainLine("71001001").get("osStatus").asInt)
    }

    /** A refused suspension (the line was suspended meanwhile) shows the failure popup. */
    @Test
    fun refusedSuspendShowsTheFailure() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Seen.tap(main, "Suspend subscription")
        Screens.mainLine("71001001").addProperty("osStatus", 1)
        Seen.tap(main, "Suspend Mads' mobil")
        assertTrue(Drive.until { "Could not suspend" in Seen.popup() })
    }

    /** A voluntarily suspended line shows the reopen card; reopening is confirmed and reaches the backend. */
    @Test
    fun reopenIsConfirmed() {
        val main = suspendedDetails("VOLUNTARY_ONE_WAY")
        Seen.tap(main, "Reopen subscription")
        assertTrue(Drive.until { "Reopen subscription" in sheet(main, ReopenSubscriptionDialog::class.java) })
        assertFalse("Suspend subscription" in Seen.all(main))
        Seen.tap(main, "Reopen Mads' mobil")
        assertTrue(Drive.until { "Mads' mobil has been reopened." in Seen.popup() })
        assertEquals(0, Screens.mainLine("71001001").get("osStatus").asInt)
    }

    /** A suspension no resume reason lifts is not sent; the error popup shows and the line stays suspended. */
    @Test
    fun reopenWithoutAMatchingReasonFails() {
        val main = suspendedDetails("BY_OPERATOR")
        reopen(main)
        assertTrue(Drive.until { "Could not reopen" in Seen.popup() })
        assertEquals(1, Screens.mainLine("71001001").get("osStatus").asInt)
    }

    /** A line suspended for two reasons is reopened one reason at a time; after the first the popup says it is still suspended, and it is. */
    @Test
    fun reopenOfTwoSuspensionsAsksForASecondStep() {
        val main = suspendedDetails("VOLUNTARY_ONE_WAY_AND_LOST_STOLEN")
        reopen(main)
        assertTrue(Drive.until { "One suspension lifted" in Seen.popup() })
        assertTrue(Seen.popup().toString(), "The subscription is suspended for now. Reopen it to use it again." in Seen.popup())
        assertEquals(1, Screens.mainLine("71001001").get("osStatus").asInt)
        // The second step lifts the reason left.
        reopen(main)
        assertTrue(Drive.until { "Mads' mobil has been reopened." in Seen.popup() })
        assertEquals(0, Screens.mainLine("71001001").get("osStatus").asInt)
    }

    /** The texts of the open bottom sheet of [type]. */
    private fun sheet(main: MainActivity, type: Class<out androidx.fragment.app.DialogFragment>) =
        Seen.texts(Seen.dialog(main, type)?.window?.decorView)

    /** Logs in with Mads' mobil suspended for [reason] and opens its details. */
    private fun suspendedDetails(reason: String): MainActivity {
        Screens.mainLine("71001001").addProperty("osStatus", 1)
        BackendStub.data().getAsJsonObject("suspensionReasons").add("71001001",
            com.google.gson.JsonParser.parseString("""{"code": "102", "name": "$reason"}"""))
        return Drive.loginToMain().also { Screens.openDetails(it, "Mads' mobil") }
    }

    /** Opens the reopen sheet and confirms it. */
    private fun reopen(main: MainActivity) {
        Seen.tap(main, "Reopen subscription")
        Seen.tap(main, "Reopen Mads' mobil")
    }
}
