package com.talrimex.self_service

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the user sees: the texts of a screen, of the popup on top, of an open dialog. */
object Seen {
    fun texts(v: View?): List<String> = if (v?.isShown == true) visibleTexts(v) else emptyList()

    /** The texts of the views that are visible inside [v], attached or not. */
    fun visibleTexts(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The dialogs shown on [activity] (dialog fragments' and plain ones), topmost last. */
    fun dialogs(activity: Activity): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && ownerOf(it) == activity }

    /** The windows of [activity]: its own, then each dialog's, topmost last. */
    fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.window?.decorView }

    private fun ownerOf(dialog: Dialog): Activity? =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as? Activity

    /** The texts of [activity]'s screen and of the dialogs shown on it. */
    fun all(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    /** The texts of the popup window on top (PopupManager's popups, the no-internet popup), or none. */
    fun popup(): List<String> {
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow ?: return listOf("(no popup)")
        return if (window.isShowing) visibleTexts(window.contentView) else listOf("(hidden: ${visibleTexts(window.contentView)})")
    }

    fun popupButton(id: Int): View? =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById(id)

    /** The dialog of the dialog fragment (of [type]) shown on [activity], at any depth. */
    fun dialog(activity: FragmentActivity, type: Class<out DialogFragment> = DialogFragment::class.java): Dialog? {
        fun find(fragments: List<Fragment>): Dialog? = fragments.firstNotNullOfOrNull {
            (it as? DialogFragment)?.takeIf { f -> type.isInstance(f) }?.dialog?.takeIf { d -> d.isShowing }
                ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)
    }

    /** Taps the row or button around the shown text [text] (the nearest clickable view holding it), spaces around it aside. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" shown, shown: ${texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        Drive.settle()
    }

    /** Waits until [text] shows on [activity] or a dialog on it, then taps it in the topmost window showing it. */
    fun tap(activity: Activity, text: String) {
        fun shows(window: View) = texts(window).any { it.trim() == text }
        Drive.until { windows(activity).any(::shows) }
        tap(windows(activity).lastOrNull(::shows) ?: throw AssertionError("no \"$text\" shown, shown: ${all(activity)}"), text)
    }

    /** Scrolls the lists on [activity] until a row showing [text] is laid out, then taps it. */
    fun scrollAndTap(activity: Activity, text: String) {
        fun lists(v: View): List<RecyclerView> = when (v) {
            is RecyclerView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        var step = 0
        Drive.until {
            if (text in screen(activity)) return@until true
            lists(activity.window.decorView).filter { it.isShown }.forEach { list ->
                val n = list.adapter?.itemCount ?: 0
                if (n > 0) list.scrollToPosition(step % n)
            }
            step++
            false
        }
        tap(activity.window.decorView, text)
    }
}
