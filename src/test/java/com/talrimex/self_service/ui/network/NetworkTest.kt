package com.talrimex.self_service.ui.network

import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52 the network menu (More → Coverage) and J53 its obstructions page. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private fun networkMenu(): MainActivity {
        val main = Drive.loginToMain()
        Drive.click(main, R.id.menu_more)
        Seen.scrollAndTap(main, main.getString(R.string.more_menu_item_coverage))
        Drive.until { main.findViewById<android.view.View>(R.id.obstructions_card_text)?.isShown == true }
        return main
    }

    @Test
    fun obstructionsCardOpensTheOutagesPage() {
        val main = networkMenu()
        assertTrue(main.getString(R.string.network_header) in Seen.screen(main))
        Drive.click(main, R.id.obstructions_card_text)
        assertTrue(Drive.until { main.getString(R.string.network_obstruction_title) in Seen.screen(main) })
    }
}
