package com.talrimex.self_service.ui.device_detail

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A device's card on Home opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DeviceDetailTest {

    /** Opens the device's details from its card on Home's devices tab. */
    private fun openDevice(main: MainActivity, model: String) {
        Home.selectTab(main, "Devices")
        Home.tapCard(main, R.id.recycler_view, model, R.id.root_card)
    }

    /** The device, its screen-swap insurance with the upgrade offer, instalments and subscription; the offer opens its page. */
    @Test
    fun deviceDetailShowsTheDeviceAndOffersBetterInsurance() {
        val main = Drive.loginToMain()
        openDevice(main, "X5 128 GB")
        val expected = listOf("X5 128 GB", "Nova", "IMEI: 356789012345678", "Screen swap", "Upgrade to mobile insurance",
            "From 49 kr/mo", "1 out of 4", "Mads' mobil")
        Drive.until { Seen.all(main).containsAll(expected) }
        expected.forEach { assertTrue("\"$it\" not in ${Seen.all(main)}", it in Seen.all(main)) }
        assertTrue(Seen.screen(main).toString(), Seen.screen(main).containsAll(listOf("Limited offer", "left of")))
        Seen.tap(main, "Upgrade to mobile insurance")
        assertEquals(WebPage.ChangeInsurance.key, Screens.webPage(main))
    }
}
