package com.talrimex.self_service.ui.home.subscriptions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTabSubscriptionsTest {

    @Before
    fun launch() = Home.newLaunch()

    private fun open(): MainActivity = Drive.loginToMain().also { main ->
        Drive.until { Seen.texts(main.findViewById(R.id.recyclerView)).contains("Mads' mobil") }
    }

    /** The tab shows a card per subscription, the extra usage and the order; a subscription's card opens its details. */
    @Test
    fun subscriptionCardOpensItsDetails() {
        val main = open()
        val shown = Seen.texts(main.findViewById(R.id.recyclerView))
        listOf("Mads' mobil", "Mobil 50 GB", "Extra usage", "1 order in progress").forEach {
            assertTrue("\"$it\" not in $shown", it in shown)
        }
        Seen.tap(main.findViewById(R.id.recyclerView), "Mads' mobil")
        assertEquals(R.id.navigation_subscription_details, Home.destination(main))
    }

    /** An SMS user's tab shows the subscription itself, its numbers under their captions, and the actions. */
    @Test
    fun smsUserSeesTheSubscriptionWithItsCaptionsAndActions() {
        Drive.smsLogin()
        val main = Drive.nextOf(MainActivity::class.java)
        Drive.until { "Mobil 50 GB" in Seen.screen(main) }
        val shown = Seen.screen(main)
        listOf("Phone number", "40 12 34 56", "SIM card number", "PUK code", "Commitment period", "left of", "Buy more data", "Manage services", "Roaming", "View usage", "Subscription settings").forEach {
            assertTrue("\"$it\" not in $shown", it in shown)
        }
        assertFalse("a physical SIM is no eSIM", main.getString(R.string.subscription_details_esim_activate_info) in shown)
    }

    /** An SMS user of a Business All line whose private flag allows buying is offered more data. */
    @Test
    fun smsUserOfBusinessAllLineCanBuyMoreData() {
        Screens.mainLine("71001001").getAsJsonObject("offer").addProperty("offerName", "BusinessAll")
        Drive.smsLogin()
        val main = Drive.nextOf(MainActivity::class.java)
        Drive.until { "Roaming" in Seen.screen(main) }
        assertTrue("Buy more data" in Seen.screen(main))
    }

    /** Pulling the list down syncs again with the backend, so a changed subscription shows. */
    @Test
    fun pullToRefreshShowsChangedSubscription() {
        val main = open()
        val subscription = BackendStub.data().getAsJsonObject("subscriptions").getAsJsonArray("subscribers")[0].asJsonObject
            .getAsJsonArray("subscriptions")[0].asJsonObject
        subscription.getAsJsonObject("offer").addProperty("offerName", "Mobil 100 GB")
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        Home.pullToRefresh(refresh)
        Drive.until { Seen.texts(main.findViewById(R.id.recyclerView)).contains("Mobil 100 GB") && !refresh.isRefreshing }
        assertFalse(refresh.isRefreshing)
    }

    /** The order card opens the order's web page; the extra usage card opens the extra usage. */
    @Test
    fun orderAndExtraUsageCardsOpenTheirPages() {
        val main = open()
        Seen.tap(main.findViewById(R.id.recyclerView), "WiFi 6 router - 98765432")
        assertEquals(R.id.navigation_web, Home.destination(main))
        assertEquals("OrderDetails", Home.screen(main)!!.requireArguments().getString("arg_title"))

        Drive.click(main, R.id.menu_home)
        Home.tapCard(main, R.id.recyclerView, "Extra usage", R.id.container)
        assertEquals(R.id.unbilled_usage_details, Home.destination(main))
    }

    /** A customer whose mobile lines are all suspended still sees the cards of the subscriptions. */
    @Test
    fun suspendedMobileLinesStillShowTheirCards() {
        listOf("71001001", "71001002").forEach { Screens.mainLine(it).addProperty("osStatus", 1) }
        val main = Drive.loginToMain()
        assertTrue(Drive.until { "Mads' mobil" in Seen.texts(main.findViewById(R.id.recyclerView)) })
    }

    /** Without internet at home the tab offers it; the prompt opens the shop's broadband page. */
    @Test
    fun withoutInternetThePromptOpensTheShop() {
        val subscribers = BackendStub.data().getAsJsonObject("subscriptions").getAsJsonArray("subscribers")
        subscribers.remove(subscribers.first { it.asJsonObject.get("subscriberId").asString == "71001003" })
        val main = open()
        Seen.tap(main.findViewById(R.id.recyclerView), main.getString(R.string.subscriptions_overview_get_internet_subscription_prompt))
        assertEquals(R.id.navigation_web, Home.destination(main))
        assertEquals("ShopInternetBroadband", Home.screen(main)!!.requireArguments().getString("arg_title"))
    }
}
