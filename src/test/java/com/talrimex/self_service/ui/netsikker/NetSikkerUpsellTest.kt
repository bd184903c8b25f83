/*
 * Calls SecurityDrive.withoutNetSikkerPlus and changes one price in the stub, then runs the e-mail
 * check on the safety tab. It opens the upsell sheet from its card and checks the sheet's prices,
 * and that its button opens the NetSikker+ product page.
 */
package com.talrimex.self_service.ui.netsikker

import android.view.View
import android.widget.TextView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.safety.SecurityDrive
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellBottomDialog
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The NetSikker+ upsell sheet, opened from the e-mail checker's result. */
@RunWith(RobolectricTestRunner::class)
class NetSikkerUpsellTest {

    @Test
    fun upsellShowsThePricesAndBuyOpensTheProductPage() {
        // Called before the price edit and before the tab opens, so both changes are in the data
        // when the app first reads it.
        SecurityDrive.withoutNetSikkerPlus()
        // A monthly price with øre: 1505 øre shows as 15.05 kr.
        BackendStub.data().getAsJsonObject("netSikkerPlusOffering").getAsJsonObject("model").getAsJsonArray("offer")[0]
            .asJsonObject.getAsJsonArray("prices")[1].asJsonObject.addProperty("value", "1505")
        val main = SecurityDrive.safetyTab()
        // The e-mail checker is reached by scrolling the tab down first.
        SecurityDrive.scrollDown(main)
        Drive.type(main, R.id.input_email, "mads.jensen@example.dk")
        Drive.click(main, R.id.check_email)
        // The upsell card is waited for with SecurityDrive's own timed wait after the check.
        SecurityDrive.untilTimed { main.findViewById<View>(R.id.upsell_card)?.isShown == true }
        Seen.tap(main.window.decorView, "See NetSikker+")

        val sheet = SecurityDrive.awaitDialog(main, NetSikkerUpsellBottomDialog::class.java).requireView()
        // The price is filled in after the sheet opens, so its text is waited for before
        // comparing.
        Drive.until { sheet.findViewById<TextView>(R.id.price).text.isNotEmpty() }
        assertEquals("15.05 kr.", sheet.findViewById<TextView>(R.id.price).text.toString())
        // The introductory line, with its month count and price, also comes from the stub's
        // offering.
        assertEquals("First 3 month(s): 0 kr.", sheet.findViewById<TextView>(R.id.first_month_price).text.toString())
        assertTrue(Seen.visibleTexts(sheet).containsAll(listOf("NetSikker+", "Price per month")))

        // The click goes to the sheet's own view, which lives in the dialog, not in main's window.
        sheet.findViewById<View>(R.id.read_more).performClick()
        assertTrue(SecurityDrive.webOpened(main, WebPage.NetSikkerPlusProduct))
    }
}
