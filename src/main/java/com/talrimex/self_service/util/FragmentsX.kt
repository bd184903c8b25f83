/*
 * Provides the same shortcuts for AndroidX fragments, with optional custom animations on add and
 * replace. Each change runs through one committed transaction in inTransaction, with the same
 * container and class-name tag defaults.
 */
package com.talrimex.self_service.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talrimex.self_service.R

@JvmOverloads
fun FragmentManager.add(
        fragment: Fragment,
        @IdRes containerId: Int = R.id.fragment_container,
        tag: String = fragment::class.java.simpleName,
        addToBackStack: Boolean = false,
        isNeedAnimate: Boolean = false,
        enterAnim: Int = R.anim.slide_out_bottom,
        exitAnim: Int = R.anim.slide_in_bottom
) {
    inTransaction {
        if (isNeedAnimate) {
            // Animations apply only to operations added after this call, so it must come before
            // add.
            setCustomAnimations(enterAnim, exitAnim)
        }
        add(containerId, fragment, tag)
        if (addToBackStack) addToBackStack(null)
    }
}

inline fun <reified T : Fragment> FragmentManager.getById(@IdRes containerId: Int = R.id.fragment_container): T {
    // This is a hard cast, so an empty container or a fragment of another class throws.
    return findFragmentById(containerId) as T
}

inline fun <reified T : Fragment> FragmentManager.getByTag(tag: String? = null): T {
    return findFragmentByTag(tag ?: T::class.java.simpleName) as T
}

inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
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
        addToBackStack: Boolean = false,
        animate: Boolean = false
) {
    inTransaction {
        if (animate) {
            // The last two animations play when this entry is popped from the back stack, so they
            // only matter with addToBackStack.
            setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
        }
        replace(containerId, fragment, tag)
        if (addToBackStack) addToBackStack(null)
    }
}
