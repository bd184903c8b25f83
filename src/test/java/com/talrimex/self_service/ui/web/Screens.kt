package com.talrimex.self_service.ui.web

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import org.robolectric.Shadows.shadowOf

/** Where the main screen is: the shown destination and the web page asked for (what it shows: Seen). */
object Screens {
    /** The destination shown in the main navigation host. */
    fun current(a: FragmentActivity): Fragment? {
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    fun web(a: FragmentActivity): WebFragment? = current(a) as? WebFragment

    /** The page the shown web view was asked to load. */
    fun webUrl(a: FragmentActivity): String? = web(a)?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }

    /** The app's own authenticated link to [page], to compare with the page asked for. */
    fun pageUrl(page: WebPage, params: Map<String, String?>? = null): String =
        App.get(UrlHelper::class.java).getAuthenticatedPathByWebPage(page, params)!!

    fun linkUrl(url: String): String = App.get(UrlHelper::class.java).getAuthenticatedPathByUrl(url)!!
}
