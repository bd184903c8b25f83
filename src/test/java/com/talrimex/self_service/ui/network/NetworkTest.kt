/*
 * Opens the network menu through More and Coverage after a web login, and checks its four card
 * headers. It follows the obstructions card to its info page, and the coverage card to a
 * WebFragment whose URL is read from its arguments.
 */
package com.talrimex.self_service.ui.network

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.web.WebFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network menu (More → Coverage) and its obstructions page. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private fun networkMenu(): MainActivity {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_coverage))
        // The obstructions card text marks that the menu has loaded; both tests tap from here.
        Drive.until { main.getString(R.string.network_obstructions_card_text) in Seen.screen(main) }
        return main
    }

    @Test
    fun obstructionsCardOpensTheOutagesPage() {
        val main = networkMenu()
        val menu = Seen.screen(main)
        // Each header must be among the screen's texts, and the whole text list is the failure
        // message.
        listOf(R.string.network_header, R.string.network_obstructions_card_header, R.string.network_report_card_header,
            R.string.network_coverage_card_header).forEach { assertTrue(menu.toString(), main.getString(it) in menu) }
        Seen.tap(main.window.decorView, main.getString(R.string.network_obstructions_card_text))
        // The info text is awaited, then the obstruction title is checked on the same page.
        assertTrue(Seen.screen(main).toString(), Drive.until { main.getString(R.string.network_obstructions_info) in Seen.screen(main) })
        assertTrue(main.getString(R.string.network_obstruction_title) in Seen.screen(main))
    }

    @Test
    fun coverageCardOpensTheCoverageMap() {
        val main = networkMenu()
        Seen.tap(main.window.decorView, main.getString(R.string.network_coverage_card_text))
        var url: String? = null
        Drive.until {
            // The URL stays null until the NavHostFragment holds a WebFragment with an arg_url
            // argument.
            url = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<WebFragment>().firstOrNull()?.arguments?.getString("arg_url")
            url != null
        }
        // The map URL must contain daekningskort.
        assertTrue("$url", url!!.contains("daekningskort"))
    }
}
