package com.talrimex.self_service.ui.orders

import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.ui.home.subscriptions.Screens.shown
import com.talrimex.self_service.ui.home.subscriptions.Screens.tap
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J27: More → Orders lists the orders; each opens its own order page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OrdersTest {

    @Test
    fun ordersOpenTheirPages() {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        tap(main, "Orders")
        assertTrue(Drive.until { shown(main, "Skift af router") && shown(main, "Køb af telefon") })
        tap(main, "Skift af router")
        assertEquals(WebPage.OrderDetails.key, Screens.webPage(main))
        val expected = App.get(UrlHelper::class.java).getAuthenticatedPathByWebPage(WebPage.OrderDetails, mapOf("orderId" to "ose-7002"))
        assertEquals(expected, Screens.webUrl(main))
    }
}
