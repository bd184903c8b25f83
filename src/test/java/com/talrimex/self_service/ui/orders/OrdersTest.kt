/*
 * Checks the orders list reached from the More menu. In-progress and completed orders must appear
 * under their headings, and tapping an order's product line must open the order-details web page.
 * The expected link is built by UrlHelper with the order id, so the test compares against the
 * app's own authenticated URL rather than a fixed string.
 */
package com.talrimex.self_service.ui.orders

import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More → Orders lists the orders; each opens its own order page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OrdersTest {

    @Test
    fun ordersOpenTheirPages() {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.tap(main, "Orders")
        val listed = listOf("Orders in progress", "Order no. ose-7002", "WiFi 6 router - 98765432", "Completed orders", "Order no. ose-7001")
        Drive.until { Seen.all(main).containsAll(listed) }
        // Each text is asserted on its own after the wait, so a failure names the missing text and
        // everything that was on screen.
        listed.forEach { assertTrue("\"$it\" not in ${Seen.all(main)}", it in Seen.all(main)) }
        Seen.tap(main, "WiFi 6 router - 98765432")
        assertEquals(WebPage.OrderDetails.key, Screens.webPage(main))
        // The router line sits under order ose-7002, the order in progress, so its page must be
        // opened with that orderId.
        val expected = App.get(UrlHelper::class.java).getAuthenticatedPathByWebPage(WebPage.OrderDetails, mapOf("orderId" to "ose-7002"))
        assertEquals(expected, Screens.webUrl(main))
    }
}
