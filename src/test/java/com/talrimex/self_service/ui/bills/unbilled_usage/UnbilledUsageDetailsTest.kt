package com.talrimex.self_service.ui.bills.unbilled_usage

import com.talrimex.self_service.Drive
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.home.subscriptions.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale

/** The unbilled usage card of the subscription details opens the details of extra usage. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UnbilledUsageDetailsTest {

    @Test
    fun unbilledUsageShowsEachSubscriptionsExtraUsage() {
        val main = Drive.loginToMain()
        Screens.openDetails(main, "Mads' mobil")
        Drive.until { "Extra usage not yet billed" in Seen.screen(main) }
        Seen.tap(main, "Extra usage not yet billed")
        assertTrue(Drive.until { "Usage not yet billed" in Seen.all(main) })
        for (text in listOf("Mads' mobil", "Mobil 50 GB", "49.50 kr.", "days left")) assertTrue(text, text in Seen.all(main))
        assertTrue("Billing period" in Seen.screen(main))
        // The end shown is the day after the billing cycle's last, the 1st of next month.
        val next = LocalDate.now(ZoneOffset.UTC).plusMonths(1).month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        assertTrue(Seen.screen(main).toString(), "1. $next" in Seen.screen(main))

        // A subscription's breakdown opens on a tap of its title; its rows' prices add up to the 49.50 kr. total.
        assertFalse("SMS til udlandet" in Seen.screen(main))
        Seen.tap(main, "Mads' mobil")
        assertTrue(Seen.screen(main).toString(), "SMS til udlandet" in Seen.screen(main) && "Opkald til udlandet" in Seen.screen(main))
        assertTrue(Seen.screen(main).toString(), Seen.screen(main).containsAll(listOf("19.50 kr.", "30.00 kr.")))
    }
}
