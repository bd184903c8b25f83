/*
 * Tests the in-app web page screen, covering its more menu and the links that a page hands to the
 * app. openHelpPage reaches a web page through the last card on the Bills tab. follow passes a URL
 * to the web view's client as a tapped link, returns whether the client took it, and then settles.
 * Started activities are read from Robolectric's application shadow, so tests empty that queue
 * first and see only their own intents. The card-callback tests check that the page closes back to
 * the bills overview, and what it leaves in the back stack entry's saved state.
 */
package com.talrimex.self_service.ui.web

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.bills.overview.BillsOverviewFragment
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ws.model.net_sikker.AddedIdVagtPaymentCardToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    /** The bills help page: Bills tab, then the help card below the invoices. */
    private fun openHelpPage(): MainActivity {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<android.view.View>(R.id.menu_bills)?.isShown == true }
        Drive.click(main, R.id.menu_bills)
        // Also waits for "Last 12 months", so the list has loaded before it is scrolled.
        Drive.until { Screens.current(main) is BillsOverviewFragment && "Last 12 months" in Seen.screen(main) }
        // Scrolls to the last adapter position, itemCount - 1, where the help card sits below the
        // invoices. The adapter must already be set.
        main.findViewById<RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Drive.until { "Help with bills" in Seen.all(main) }
        Seen.tap(main, "Help with bills")
        // The page counts as open once its web view has been asked to load a URL.
        Drive.until { Screens.webUrl(main) != null }
        return main
    }

    /** A link tapped in the page, as the web view hands it to the app. */
    private fun follow(main: MainActivity, url: String): Boolean {
        val webView = main.findViewById<WebView>(R.id.web_view)
        @Suppress("DEPRECATION")
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url).also { Drive.settle() }
    }

    /** The more menu opens the page in a browser, copies its link and shares it. */
    @Test
    fun moreMenuOpensCopiesAndShares() {
        val main = openHelpPage()
        // The loaded URL is the value every menu action must hand on.
        val url = Screens.webUrl(main)!!
        // Empties the queue of started activities so that later reads see only the menu's intents;
        // the loop body does nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        Drive.click(main, R.id.more_btn)
        Seen.tap(main, "Open in browser")
        // The browser must be opened with exactly the loaded URL.
        assertEquals(Uri.parse(url), Drive.nextLink())

        Drive.click(main, R.id.more_btn)
        Seen.tap(main, "Copy link")
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())

        Drive.click(main, R.id.more_btn)
        Seen.tap(main, "Share")
        // Share starts a chooser whose wrapped intent carries the URL as EXTRA_TEXT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The shop page is opened without "open in browser" and "share": its more menu only copies. */
    @Test
    fun shopPageMenuOnlyCopies() {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<android.view.View>(R.id.menu_shop)?.isShown == true }
        Drive.click(main, R.id.menu_shop)
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        Drive.click(main, R.id.more_btn)
        assertTrue(Drive.until { "Copy link" in Seen.all(main) })
        // Once the menu shows "Copy link", the other two items are checked to be absent.
        assertFalse("Open in browser" in Seen.all(main))
        assertFalse("Share" in Seen.all(main))
    }

    /** A MobilePay redirect leaves the web view for the MobilePay app. */
    @Test
    fun mobilePayRedirectOpensTheApp() {
        val main = openHelpPage()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val redirect = "mobilepayonline://online?paymentid=p-1&redirectUrl=https%3A%2F%2Fshop.example%2F"
        // The client takes the mobilepayonline scheme link itself and returns true instead of
        // loading it in the page.
        assertTrue(follow(main, redirect))
        assertEquals(Uri.parse(redirect), Drive.nextLink())
        // The web screen remains the current destination after the MobilePay app is started.
        assertTrue(Screens.current(main) is WebFragment)
    }

    /** The card page's callback with a token closes the page and hands the token to the opener. */
    @Test
    fun cardCallbackClosesThePageWithTheToken() {
        val main = openHelpPage()
        // The token is the query value tok-42.
        assertTrue(follow(main, "https://www.provider.example/id-guard-callback/AssetAddedResult?token=tok-42"))
        assertTrue(Drive.until { Screens.current(main) is BillsOverviewFragment })
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Reads the entry that is now current, the bills overview after the web page closed, keyed
        // by the token class's simple name.
        val token = host.navController.currentBackStackEntry!!.savedStateHandle
            .get<AddedIdVagtPaymentCardToken>(AddedIdVagtPaymentCardToken::class.java.simpleName)
        assertEquals("tok-42", token!!.token)
    }

    /** A cancelled card flow closes the page and hands nothing back. */
    @Test
    fun cancelledCardFlowClosesThePage() {
        val main = openHelpPage()
        assertTrue(follow(main, "https://www.provider.example/id-guard-callback/AssetCancelledResult"))
        assertTrue(Drive.until { Screens.current(main) is BillsOverviewFragment })
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The key is absent, so nothing was handed back to the opener.
        assertFalse(host.navController.currentBackStackEntry!!.savedStateHandle
            .contains(AddedIdVagtPaymentCardToken::class.java.simpleName))
    }
}
