package com.talrimex.self_service.ui.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the main screen shows: texts in the activity and its dialogs, the shown destination, the web page asked for. */
object Screens {
    private fun roots(a: FragmentActivity): List<View> {
        val out = mutableListOf(a.window.decorView)
        fun walk(fm: FragmentManager) = fm.fragments.forEach { f ->
            (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(out::add)
            walkChildren(f, out)
        }
        walk(a.supportFragmentManager)
        return out
    }

    private fun walkChildren(f: Fragment, out: MutableList<View>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { c ->
            (c as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(out::add)
            walkChildren(c, out)
        }
    }

    fun find(a: FragmentActivity, text: String): View? {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return roots(a).firstNotNullOfOrNull { find(it) }
    }

    fun shows(a: FragmentActivity, text: String) = find(a, text) != null

    /** Every shown text, in the activity and its dialogs. */
    fun texts(a: FragmentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        roots(a).forEach(::walk)
        return out
    }

    /** Taps the shown text, or the card around it that takes the tap. */
    fun tap(a: FragmentActivity, text: String) {
        val v = find(a, text) ?: throw AssertionError("no \"$text\" shown in ${texts(a)}")
        var target: View? = v
        while (target != null && !target.hasOnClickListeners() && !target.isClickable) target = target.parent as? View
        (target ?: v).performClick()
        Drive.settle()
    }

    /** The texts of PopupManager's popup on top, or none when it is hidden. */
    fun popup(): List<String> {
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow ?: return emptyList()
        if (!window.isShowing) return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.contentView)
        return out
    }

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
