/*
 * Swaps the home screen's tab fragments inside the child container of a HomeFragment, sliding the
 * new tab in from the side its position in HomeTabs implies. setup must run first, since it stores
 * the child FragmentManager and the lifecycle that navigate and destroy depend on. navigate reads
 * which tab is showing from the last fragment the manager holds, so an initial tab fragment must
 * already be in the container, or nothing happens. When the HomeFragment's lifecycle reaches
 * ON_DESTROY, both references are dropped and later navigate calls do nothing.
 */
package com.talrimex.self_service.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.home.device.HomeTabDeviceFragment
import com.talrimex.self_service.ui.home.safety.HomeTabSafetyFragment
import com.talrimex.self_service.ui.home.subscriptions.HomeTabSubscriptionsFragment

class HomeFragmentManager : LifecycleObserver {

    /**
     * Kept only so destroy can unregister this observer; null before setup and after destroy.
     */
    private var lifecycle: Lifecycle? = null
    private var fm: FragmentManager? = null

    private fun createFragment(tabs: HomeTabs): Fragment {
        return when (tabs) {
            HomeTabs.SUBSCRIPTIONS -> HomeTabSubscriptionsFragment()
            HomeTabs.DEVICE -> HomeTabDeviceFragment()
            HomeTabs.SAFETY -> HomeTabSafetyFragment()
        }
    }

    /**
     * Clearing the fields here keeps the manager from holding the destroyed fragment's lifecycle
     * and child manager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        fm = null
    }

    private fun FragmentTransaction.setAnimation(from: HomeTabs, to: HomeTabs): FragmentTransaction {
        // Compares enum ordinals: going from SAFETY (2) to DEVICE (1) gives from > to, so the new
        // tab slides in from the left.
        if (from > to) {
            setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return this
    }

    /**
     * Returns null for any fragment that is not one of the three tab types, which makes navigate
     * skip the transaction.
     */
    private fun toHomeTabs(fragment: Fragment): HomeTabs? {
        return when (fragment) {
            is HomeTabSubscriptionsFragment -> {
                HomeTabs.SUBSCRIPTIONS
            }
            is HomeTabDeviceFragment -> {
                HomeTabs.DEVICE
            }
            is HomeTabSafetyFragment -> {
                HomeTabs.SAFETY
            }
            else -> null
        }
    }

    fun navigate(to: HomeTabs) {
        fm?.apply {
            // The last fragment in the child manager is taken as the visible tab; with no
            // fragments, navigate does nothing.
            this.fragments.lastOrNull()?.also { fragment ->
                toHomeTabs(fragment)?.also { from ->
                    if (from != to) {
                        this.beginTransaction().setAnimation(from, to)
                        .replace(R.id.fragment_container, createFragment(to))
                        .commit()
                    }
                }
            }
        }
    }

    /**
     * Must run before navigate; calling it again adds the observer to the new lifecycle without
     * removing it from the old one.
     */
    fun setup(fragment: HomeFragment) {
        this.lifecycle = fragment.lifecycle.also {
            it.addObserver(this)
        }
        fm = fragment.childFragmentManager
    }

}
