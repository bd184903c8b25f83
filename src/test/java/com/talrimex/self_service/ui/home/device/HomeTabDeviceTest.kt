package com.talrimex.self_service.ui.home.device

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTabDeviceTest {

    @Before
    fun launch() = Home.newLaunch()

    /** The devices tab lists the devices bought with a subscription or on instalments, their insurance and the order; a device's card opens its details. */
    @Test
    fun deviceCardOpensDeviceDetail() {
        val main = Drive.loginToMain()
        Home.selectTab(main, "Devices")
        Drive.until { Seen.texts(main.findViewById<RecyclerView>(R.id.recycler_view)).contains("X5 128 GB") }
        val shown = Seen.texts(main.findViewById<RecyclerView>(R.id.recycler_view))
        listOf("Nova", "Screen swap", "1 of 4 instalments paid", "T10 64 GB", "1 order in progress").forEach {
            assertTrue("\"$it\" not in $shown", it in shown)
        }
        Home.tapCard(main, R.id.recycler_view, "X5 128 GB", R.id.root_card)
        assertEquals(R.id.deviceDetailFragment, Home.destination(main))
    }

    /** The order card's status opens that order's page, its heading the list of orders. */
    @Test
    fun orderCardOpensTheOrderAndTheOrders() {
        val main = Drive.loginToMain()
        Seen.tap(main, "OK") // the onboarding dialog, closed before the tabs can be reached
        Home.selectTab(main, "Devices")
        Seen.tap(main, "Order status")
        assertTrue(Drive.until { Screens.webPage(main) == WebPage.OrderDetails.key })
        main.onBackPressedDispatcher.onBackPressed()
        Seen.tap(main, "Your orders")
        assertEquals(R.id.navigation_orders, Home.destination(main))
    }

    /** A refresh whose instalments call fails shows the code's error popup. */
    @Test
    fun failedRefreshShowsTheErrorPopup() {
        val main = Drive.loginToMain()
        Home.selectTab(main, "Devices")
        Drive.until { "X5 128 GB" in Seen.texts(main.findViewById<RecyclerView>(R.id.recycler_view)) }
        BackendStub.data().remove("instalments")
        Home.pullToRefresh(main.findViewById(R.id.swipe_refresh))
        assertTrue(Seen.popup().toString(), Drive.until { main.getString(R.string.error_failed_request_title) in Seen.popup() })
    }
}
