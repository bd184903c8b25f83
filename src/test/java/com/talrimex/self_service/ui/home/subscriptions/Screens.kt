package com.talrimex.self_service.ui.home.subscriptions

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import com.google.gson.JsonObject
import com.talrimex.self_service.Seen
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.Home
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.input.InputField
import org.robolectric.shadows.ShadowDialog

/** What the subscription, usage, device, instalment and order screens show, seen over all open windows. */
object Screens {
    fun nav(main: MainActivity): NavController = main.findNavController(R.id.nav_host_fragment)

    /** Opens a subscription's details from its card on Home's subscriptions tab; [card] is the card's title. */
    fun openDetails(main: MainActivity, card: String) {
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        if (!Drive.until { list()?.let { Home.card(it, card) } != null }) throw AssertionError("no card \"$card\"; shown: ${Home.texts(list())}")
        Home.tapCard(main, R.id.recyclerView, card, R.id.container)
        Drive.until { shown(main, "Mads Jensen") }
    }

    /** The activity's window, then every shown dialog's, topmost last. */
    private fun roots(main: MainActivity): List<View> =
        listOf(main.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun all(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    fun texts(v: View): List<String> = all(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    fun shown(main: MainActivity, text: String) = roots(main).any { texts(it).contains(text) }

    /** Waits until every one of [texts] shows; fails naming what shows instead. */
    fun expect(main: MainActivity, vararg texts: String) {
        if (!Drive.until { texts.all { shown(main, it) } }) {
            throw AssertionError("${texts.filterNot { shown(main, it) }} not shown; shown: ${roots(main).flatMap { texts(it) }}")
        }
    }

    fun view(main: MainActivity, id: Int): View =
        roots(main).reversed().firstNotNullOfOrNull { r -> all(r).firstOrNull { it.id == id } } ?: throw AssertionError("no view ${Drive.name(id)} shown")

    /** Taps the shown text, as a finger does: the nearest view under it that reacts. */
    fun tap(main: MainActivity, text: String) {
        Drive.until { shown(main, text) }
        var v: View? = roots(main).reversed().firstNotNullOfOrNull { r -> all(r).firstOrNull { it is TextView && it.text.toString() == text } }
            ?: throw AssertionError("no \"$text\" shown; shown: ${roots(main).flatMap { texts(it) }}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" can't be tapped")).performClick()
        Drive.settle()
    }

    fun tap(main: MainActivity, id: Int) { view(main, id).performClick(); Drive.settle() }

    fun type(main: MainActivity, id: Int, text: String) {
        when (val v = view(main, id)) {
            is InputField -> v.setText(text)
            is EditText -> v.setText(text)
            else -> throw AssertionError("no input ${Drive.name(id)}")
        }
        Drive.settle(2)
    }

    /** The texts of the popup the PopupManager shows on top. */
    fun popup(): String = Seen.popup().joinToString("\n")

    /** The web page key (WebFragment's title argument) of the page opened in the app, or null. */
    fun webPage(main: MainActivity): String? =
        nav(main).currentBackStackEntry?.takeIf { it.destination.id == R.id.navigation_web }?.arguments?.getString("arg_title")

    fun webUrl(main: MainActivity): String? = nav(main).currentBackStackEntry?.arguments?.getString("arg_url")

    /** The backend stand-in's main line of [subscriberId]. */
    fun mainLine(subscriberId: String): JsonObject =
        BackendStub.data().getAsJsonObject("subscriptions").getAsJsonArray("subscribers").map { it.asJsonObject }
            .first { it.get("subscriberId").asString == subscriberId }.getAsJsonArray("subscriptions")
            .map { it.asJsonObject }.first { it.get("main").asString == "yes" }
}
