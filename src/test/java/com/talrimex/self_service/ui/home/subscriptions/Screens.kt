package com.talrimex.self_service.ui.home.subscriptions

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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

/** Ways into the subscription, usage, device, instalment and order screens, and where they lead (what they show: Seen). */
object Screens {
    fun nav(main: MainActivity): NavController = main.findNavController(R.id.nav_host_fragment)

    /** Opens a subscription's details from its card on Home's subscriptions tab; [card] is the card's title. */
    fun openDetails(main: MainActivity, card: String) {
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        if (!Drive.until { list()?.let { Home.card(it, card) } != null }) throw AssertionError("no card \"$card\"; shown: ${Seen.texts(list())}")
        Home.tapCard(main, R.id.recyclerView, card, R.id.container)
        Drive.until { "Mads Jensen" in Seen.all(main) }
    }

    /** The shown view [id], in the topmost window (the activity's or a dialog's) that holds one. */
    fun view(main: MainActivity, id: Int): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return Seen.windows(main).reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no view ${Drive.name(id)} shown")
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
