package com.talrimex.self_service.ui.home.safety

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.WebPage
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.main.MainActivity

/** Ways into the security add-on screens, shared by their tests. */
object SecurityDrive {

    /** The fragment the main screen's nav host shows. */
    fun shown(main: FragmentActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Every fragment the activity holds, its dialogs and the children of both included. */
    fun allFragments(main: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return main.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    inline fun <reified T : Fragment> find(main: FragmentActivity): T? = allFragments(main).filterIsInstance<T>().lastOrNull()

    /** Logs in and opens Home's safety tab (the third tab). */
    fun safetyTab(): MainActivity {
        val main = Drive.loginToMain()
        Drive.until { find<HomeFragment>(main)?.view?.findViewById<TabLayout>(R.id.tabs)?.tabCount == 3 }
        closeOnboarding(main)
        find<HomeFragment>(main)!!.view!!.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        Drive.until { find<HomeTabSafetyFragment>(main)?.view?.isShown == true }
        Drive.settle()
        return main
    }

    /** Closes the onboarding dialogs shown after the login, as a user who just closes them. */
    fun closeOnboarding(main: FragmentActivity) {
        fun open() = allFragments(main).filterIsInstance<DialogFragment>()
            .firstOrNull { it.isAdded && it.view?.findViewById<View>(R.id.close_btn) != null }
        Drive.until { open() != null }
        while (true) {
            open()?.view?.findViewById<View>(R.id.close_btn)?.performClick() ?: break
            Drive.settle()
        }
    }

    /** Scrolls the safety tab's list to its end, so that its last cards are laid out. */
    fun scrollDown(main: FragmentActivity) {
        val list = main.findViewById<RecyclerView>(R.id.safetyRecyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Drive.settle()
    }

    /** Takes the NetSikker+ add-on away from the stand-in customer (to be called before the login). */
    fun withoutNetSikkerPlus() {
        BackendStub.data().getAsJsonObject("subscriptions").getAsJsonArray("subscribers").forEach { s ->
            s.asJsonObject.getAsJsonArray("subscriptions").removeAll { 
                it.asJsonObject.getAsJsonObject("offer").get("offerType").asString == "OTTX_M"
            }
        }
    }

    fun nav(main: FragmentActivity) = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** Waits until the main screen's nav host shows a fragment of [type], and returns it. */
    fun <T : Fragment> await(main: FragmentActivity, type: Class<T>): T {
        Drive.until { type.isInstance(shown(main)) && shown(main)?.view != null }
        Drive.settle()
        val shown = shown(main)
        if (!type.isInstance(shown)) throw AssertionError("${type.simpleName} not shown, was $shown")
        @Suppress("UNCHECKED_CAST")
        return shown as T
    }

    /** Waits for a dialog of [type] on any fragment manager, and returns it. */
    fun <T : DialogFragment> awaitDialog(main: FragmentActivity, type: Class<T>): T {
        Drive.until { allFragments(main).any { type.isInstance(it) && it.view != null } }
        Drive.settle()
        @Suppress("UNCHECKED_CAST")
        return allFragments(main).last { type.isInstance(it) } as T
    }

    /** The shown view with [text] under [root], or null: the row to act on (what shows: Seen). */
    fun withText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The list's first item, laid out first when the list hasn't been yet. */
    fun item(list: RecyclerView, position: Int = 0): View {
        if (list.childCount <= position) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1000, list.measuredHeight)
        }
        return list.getChildAt(position) ?: throw AssertionError("list ${Drive.name(list.id)} has no item $position")
    }

    /** The web page the in-app browser (WebFragment) was opened on. */
    fun webUrl(main: FragmentActivity): String =
        await(main, WebFragment::class.java).requireArguments().getString("arg_url").orEmpty()

    /** Whether the in-app browser was opened on [page]: its link leads there, or it was opened under the page's key. */
    fun webOpened(main: FragmentActivity, page: WebPage): Boolean =
        leadsTo(webUrl(main), page) || await(main, WebFragment::class.java).requireArguments().getString("arg_title") == page.key

    /** ID-Vagt main, reached from the NetSikker+ card on the safety tab. */
    fun idVagtMain(main: MainActivity = safetyTab()): MainActivity {
        main.findViewById<View>(R.id.net_sikker_plus_card).findViewById<View>(R.id.container_bottom).performClick()
        await(main, NetSikkerIdVagtMainFragment::class.java)
        return main
    }

    /** The ID-Vagt assets (e-mails and cards) the stand-in holds. */
    fun assets(): List<JsonObject> = BackendStub.data().getAsJsonObject("idVagt").getAsJsonArray("supportingService").map { it.asJsonObject }

    fun masked(asset: JsonObject): String = asset.getAsJsonArray("serviceCharacteristic")[0].asJsonObject
        .getAsJsonObject("value").get("maskedValue").asString

    /** Whether [url] leads to [page] (authenticated links name the page's key, plain ones its path). */
    fun leadsTo(url: String, page: WebPage) = url.contains(page.key) || page.webPath?.let { url.contains(it) } == true

    /** As Drive.until, letting the app's timers (loaders, animations) run on as time passes. */
    fun untilTimed(done: () -> Boolean) = Drive.until {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        done()
    }

    /** Taps the list item that shows [text]. */
    fun clickItem(root: View, text: String) {
        var v = withText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        Drive.settle()
    }
}
