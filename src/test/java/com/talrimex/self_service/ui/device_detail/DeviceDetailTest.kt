package com.talrimex.self_service.ui.device_detail

import android.os.Bundle
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.home.device.DeviceUseCase
import com.talrimex.self_service.ui.home.subscriptions.Screens
import com.talrimex.self_service.ui.home.subscriptions.Screens.shown
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J25. The device detail is opened as the devices tab's card opens it (HomeTabDeviceFragment: the
 * home action with the card's DeviceEntity under "data", built by the app's DeviceUseCase), since
 * that tab is another developer's work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DeviceDetailTest {

    private fun openDevice(main: MainActivity, imei: String) {
        val device = App.get(DeviceUseCase::class.java).getDeviceData().blockingFirst().first { it.imei == imei }
        Screens.nav(main).navigate(R.id.action_navigation_home_to_deviceDetailFragment, Bundle().apply { putParcelable("data", device) })
    }

    @Test
    fun deviceDetailShowsTheDeviceAndOffersBetterInsurance() {
        val main = Drive.loginToMain()
        openDevice(main, "356789012345678")
        assertTrue(Drive.until { shown(main, "X5 128 GB") && shown(main, "Nova") })
        assertTrue(shown(main, "IMEI: 356789012345678"))
        org.robolectric.shadows.ShadowLog.stream = System.out
        Drive.settle(100)
        val f = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as DeviceDetailFragment
        println("DEVICE SHOWS: " + Screens.texts(main.window.decorView) + " items " + f.adapter.itemCount)
        assertTrue(Drive.until { shown(main, "Mads' mobil") })
    }
}
