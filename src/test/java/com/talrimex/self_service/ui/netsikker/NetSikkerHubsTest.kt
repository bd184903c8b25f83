/*
 * Opens the NetSikker hub, the NetSikker+ hub and the NetSikker help page from the safety tab
 * reached through SecurityDrive. It checks their texts and that their buttons open the right web
 * page or start mail and dial intents. The h2000dp qualifier gives a 2000dp-high screen, so more
 * of each long page is laid out at once. Each screen is reached by clicks and awaited by its
 * fragment class before anything is read.
 */
package com.talrimex.self_service.ui.netsikker

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.home.safety.SecurityDrive
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.netsikker.netsikker_hub.NetSikkerHubFragment
import com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubFragment
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** NetSikker hub, NetSikker+ hub, NetSikker help, from the safety tab's cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NetSikkerHubsTest {

    /**
     * Expands the NetSikker section of the safety tab and opens its entry, returning the main
     * activity once the hub fragment is there.
     */
    private fun netSikkerHub() = SecurityDrive.safetyTab().also { main ->
        Drive.click(main, R.id.container_safety_header_net_sikker_expandable)
        Drive.click(main, R.id.container_safety_entry_item)
        SecurityDrive.await(main, NetSikkerHubFragment::class.java)
    }

    @Test
    fun netSikkerHubShowsTheSubscriptionAndReadMore() {
        val main = netSikkerHub()
        // The name comes from the subscription in the stub data.
        assertEquals("Mads' mobil", main.findViewById<TextView>(R.id.subscription_name).text.toString())
        // Tapping the questions heading shows the answers checked next.
        Seen.tap(main.window.decorView, "Frequently asked questions")
        assertTrue(Seen.screen(main).containsAll(listOf("What is NetSikker?", "Price", "Included in your subscription")))
        Drive.click(main, R.id.read_more)
        // Read more must open the NetSikker landing page.
        assertTrue(SecurityDrive.webOpened(main, WebPage.NetSikkerLandingPage))
    }

    @Test
    fun netSikkerPlusHubShowsThePriceAndCancelOpensItsPage() {
        val main = SecurityDrive.safetyTab()
        // The NetSikker+ hub opens straight from its card header, not through the netSikkerHub
        // helper.
        Drive.click(main, R.id.netsikker_plus_card_header_dashboard_and_subs)
        SecurityDrive.await(main, NetSikkerPlusHubFragment::class.java)
        // The price text comes from the stub data.
        assertEquals("49 kr/mo", main.findViewById<TextView>(R.id.detailer_price).text.toString())
        Seen.tap(main.window.decorView, "Frequently asked questions")
        assertTrue("What is ID-Vagt?" in Seen.screen(main))
        Drive.click(main, R.id.terminate_net_sikker_plus)
        assertTrue(SecurityDrive.webOpened(main, WebPage.CancelNsPlus))
    }

    @Test
    fun helpMailsCopiesAndCalls() {
        val main = netSikkerHub()
        Drive.click(main, R.id.how_to_use_container)
        SecurityDrive.await(main, NetSikkerHelpFragment::class.java)
        assertTrue(Seen.screen(main).containsAll(listOf("This is how it works", "Call us", "Write to us")))
        // The application shadow records each started activity, and nextStartedActivity takes them
        // in order. So each call below reads the intent started by the click just before it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val address = main.getString(R.string.net_sikker_help_email)

        Drive.click(main, R.id.email_address)
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent carries one recipient, the help address.
        assertEquals(address, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // A long press copies the address instead of mailing it.
        main.findViewById<TextView>(R.id.email_address).performLongClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        Drive.click(main, R.id.phone_number)
        // The dial intent's data is a tel: URI built from the help number.
        assertEquals("tel:" + main.getString(R.string.net_sikker_help_phone), app.nextStartedActivity.data.toString())
    }
}
