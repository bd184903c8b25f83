package com.talrimex.self_service.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ways through the home screen: the main screen's destination, tabs and cards (what they show: Seen). */
object Home {
    /** A new launch: the process-wide "one onboarding dialog per launch" flags start cleared. */
    fun newLaunch() {
        SikkerSurfOnboardingHelper.netSikkerOnboardingWasShown = false
        SikkerSurfOnboardingHelper.idGuardOnboardingWasShown = false
    }

    fun destination(main: MainActivity): Int? = main.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The fragment shown by the nav host. */
    fun screen(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    fun home(main: MainActivity): HomeFragment = screen(main) as? HomeFragment ?: throw AssertionError("home not shown, was ${screen(main)}")

    /** The fragment in the home's tab container. */
    fun tab(main: MainActivity): Fragment? =
        (screen(main) as? HomeFragment)?.childFragmentManager?.findFragmentById(R.id.fragment_container)

    fun tabTitles(main: MainActivity): List<String> {
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        return (0 until tabs.tabCount).map { i ->
            tabs.getTabAt(i)!!.let { it.text?.toString() ?: (it.customView as? TextView)?.text.toString() }
        }
    }

    fun selectTab(main: MainActivity, title: String) {
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first {
            (it.text?.toString() ?: (it.customView as? TextView)?.text.toString()) == title
        }.view.performClick()
        Drive.settle()
    }

    /** The shown list item (row of [list]) that shows [text]. */
    fun card(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Seen.texts(it) }

    /** Taps the view [id] of the list item that shows [text], waiting for that item. */
    fun tapCard(main: MainActivity, listId: Int, text: String, id: Int) {
        var card: View? = null
        Drive.until { card = main.findViewById<RecyclerView>(listId)?.let { card(it, text) }; card != null }
        (card ?: throw AssertionError("no card \"$text\" shown")).findViewById<View>(id).performClick()
        Drive.settle()
    }

    /** Pulls the list down, as the user's swipe does. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Drive.settle()
    }

    /** The next intent started with [action]. */
    fun nextStarted(action: String): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return null
            if (intent.action == action) return intent
        }
    }

    /** The address the shown web page loaded. */
    fun webUrl(main: MainActivity): String? {
        fun find(v: View): WebView? = when (v) {
            is WebView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return screen(main)?.view?.let { find(it) }?.let { shadowOf(it).lastLoadedUrl }
    }
}
