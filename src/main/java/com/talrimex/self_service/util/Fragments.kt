/*
 * Provides FragmentManager shortcuts for framework fragments, and inTransaction wraps each add,
 * replace or remove in one committed transaction. By default fragments go in
 * R.id.fragment_container, tagged with their class simple name. getByTag looks up that same tag
 * when none is given.
 */
package com.talrimex.self_service.util

import android.app.Fragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import androidx.annotation.IdRes
import com.talrimex.self_service.R

@JvmOverloads
fun FragmentManager.add(
        fragment: Fragment,
        @IdRes containerId: Int = R.id.fragment_container,
        tag: String = fragment::class.java.simpleName,
        addToBackStack: Boolean = false
) {
    inTransaction {
        add(containerId, fragment, tag)
        // Adds an unnamed back-stack entry, so Back undoes this add.
        if (addToBackStack) addToBackStack(null)
    }
}

inline fun <reified T : Fragment> FragmentManager.getById(@IdRes containerId: Int = R.id.fragment_container): T? {
    return findFragmentById(containerId) as? T
}

inline fun <reified T : Fragment> FragmentManager.getByTag(tag: String? = null): T {
    // This is a hard cast: with no fragment under the tag, or one of another class, it throws
    // instead of returning null.
    return findFragmentByTag(tag ?: T::class.java.simpleName) as T
}

inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    // commit schedules the transaction rather than running it at once.
    beginTransaction().apply(block).commit()
}

fun FragmentManager.remove(fragment: Fragment) {
    inTransaction {
        remove(fragment)
    }
}

@JvmOverloads
fun FragmentManager.replace(
        fragment: Fragment,
        @IdRes containerId: Int = R.id.fragment_container,
        tag: String = fragment::class.java.simpleName,
        addToBackStack: Boolean = false
) {
    inTransaction {
        replace(containerId, fragment, tag)
        if (addToBackStack) addToBackStack(null)
    }
}
