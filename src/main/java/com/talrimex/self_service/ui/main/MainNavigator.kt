/*
 * MainNavigator keeps the bottom navigation bar and the NavController in step. attach stores the
 * activity and binding, watches the activity lifecycle, installs the menu listeners, wires up the
 * controller and swaps in Lottie icons. A tap on a menu item navigates to a destination. Every
 * destination change then comes back through handleNewDestination, which checks the matching item,
 * animates the icons and the indicator line, and shows or hides the bar. lastItem is the state
 * they share. When the activity reaches DESTROYED, destroy drops every held reference.
 */
package com.talrimex.self_service.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityMainBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.ui.view.Scrollable
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.getLottieDrawable
import com.talrimex.self_service.util.playAnimation

/**
 * Takes care of the navigation between the fragments
 * and correctly shows/hides the bottom_navigation
 */
class MainNavigator {

    /**
     * Both are nullable so that destroy can release them; each method that needs them returns
     * early once they are null.
     */
    private var activity: MainActivity?=null
    private var binding: ActivityMainBinding?=null

    /**
     * Assigned in initNavigationController. The menu listeners read it, so a tap that comes before
     * that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * The item whose icon is currently highlighted. It starts as Home, which matches the icon that
     * initBottomNavigationLottie plays.
     */
    private var lastItem = BottomNavigationItem.Home

    /**
     * Only an event whose target state is DESTROYED (ON_DESTROY) triggers cleanup.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event.targetState) {
            Lifecycle.State.DESTROYED -> {
                destroy()
            }
            else -> Unit
        }
    }

    /**
     * Animate translation of the indicator view
     */
    private fun animateLineToItem(item: MenuItem, withAlpha: Boolean = false) {
        val b = binding ?: return
        b.navLine.clearAnimation()
        val menuView = activity?.findViewById<View>(item.itemId) ?: return
        // Posting waits for layout, so that x and the measured widths are set before they are
        // read.
        menuView.post {
            val itemStartX = menuView.x
            val itemStartXMargin = (b.navLine.layoutParams
                    as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            // Centres the line under the item, allowing for the line's own start margin. Example:
            // item x=300, item width=120, line width=40, margin=16 gives 300-16-20+60=324.
            val endX = itemStartX - itemStartXMargin - b.navLine.measuredWidth / 2 + menuView.measuredWidth / 2

            with(b.navLine) {
                // The alpha variant runs with zero duration and is used for initial placement; a
                // normal selection slides over 200 ms.
                if (withAlpha)
                    AnimationUtils.animateTranslationWithAlpha(this, 0L, translationX, translationY, endX, translationY)
                else
                    AnimationUtils.animateTranslation(this, 200L, translationX, translationY, endX, translationY)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Plays the chosen icon in blue, replays the previous icon in reverse in grey, then records
     * the new item and moves the line. If activity is null it returns before lastItem changes.
     */
    private fun animateMenuItem(item: MenuItem, bottomNavigationView: BottomNavigationView) {
        val icon = item.icon
        if (icon is LottieDrawable)
            if (activity == null) return else
                icon.playAnimation(activity!!, R.color.telenor_mid_blue)

        with(bottomNavigationView.menu.findItem(lastItem.itemId).icon) {
            if (this is LottieDrawable)
                if (activity == null) return else
                    this.playAnimation(activity!!, R.color.telenor_global_dark_gray, true)
        }

        // first throws NoSuchElementException when the menu item has no matching
        // BottomNavigationItem.
        BottomNavigationItem.values().first {
            it.itemId == item.itemId
        }.run {
            lastItem = this
            animateLineToItem(item)
        }
    }

    /**
     * When activity is destroyed
     */
    private fun destroy() {
        // The observer is removed while activity is still set; after the next line it could no
        // longer be reached.
        activity?.lifecycle?.removeObserver(lifecycleObserver)
        activity = null
        binding = null
    }

    /**
     * Maps a destination to its menu item. Shop and bills overview map directly, and the four
     * settings or info screens map to More. Any other destination uses getBottomNavigationItem on
     * the arguments, with Home as the default.
     */
    private fun handleNewDestination(destinationId: Int?, arguments: Bundle?) {
        // Any open popups are cleared on every destination change, whichever item it maps to.
        activity?.popupManager?.clearPopups()

        val itemId = when (destinationId) {
            R.id.navigation_shop -> R.id.menu_shop
            R.id.navigation_bills_overview -> R.id.menu_bills
            R.id.network_obstructions,
            R.id.navigation_more,
            R.id.navigation_settings_account,
            R.id.navigation_settings_app -> R.id.menu_more
            else -> getBottomNavigationItem(arguments, BottomNavigationItem.Home).itemId
        }

        val b = binding ?: return
        val nav = b.navView ?: return
        nav.menu.findItem(itemId).run {
            // The check skips animation when the new destination falls under the item already
            // highlighted, for example when moving between the settings screens under More.
            if (lastItem.itemId != itemId) {
                animateMenuItem(this, nav)
                isChecked = true
            }
        }

        // A destination can ask for the bar to be hidden through this argument; if the argument is
        // missing, the bar is shown.
        val isOtp = arguments?.getBoolean("arg_hide_bottom_navigation_bar", false) ?: false

        if (isOtp) {
            // This return, like the one two lines below, leaves handleNewDestination when
            // bottomLayout is null.
            activity?.run { hideBottomNavigationView(b.bottomLayout ?: return) }
        } else {
            activity?.run { showBottomNavigationView(b.bottomLayout ?: return) }
        }
    }

    /**
     * Replaces every item's icon with a Lottie drawable, plays Home's in blue, and places the line
     * under Home without a slide.
     */
    private fun initBottomNavigationLottie(nav: BottomNavigationView) {
        BottomNavigationItem.values().forEach {
            nav.menu.findItem(it.itemId)?.icon = getLottieDrawable(it.animationId, nav)
        }

        with(nav.menu.findItem(BottomNavigationItem.Home.itemId)) {
            if (icon is LottieDrawable)
                if (activity == null) return else
                    (icon as? LottieDrawable)!!.playAnimation(activity!!, R.color.telenor_mid_blue)
        }
        animateLineToItem(nav.menu.findItem(BottomNavigationItem.Home.itemId), true)
    }

    private fun initBottomNavigationMenu(bottomNavigationView: BottomNavigationView, isOtp: Boolean) {

        // In OTP mode the Bills item is removed before the listeners are attached.
        if (isOtp) {
            bottomNavigationView.menu.removeItem(BottomNavigationItem.Bills.itemId)
        }

        bottomNavigationView.setOnNavigationItemSelectedListener {
            // Returning false leaves the item unselected. Because this check comes before
            // animateMenuItem, refusing Shop plays no animation.
            if (it.itemId == R.id.menu_shop && activity?.shopAuthLink == null) return@setOnNavigationItemSelectedListener false
            animateMenuItem(it, bottomNavigationView)
            when (it.itemId) {
                R.id.menu_home -> {
                    // Home pops up to and including itself, so it is recreated on a cleared stack.
                    // Bills and More pop up to Home but keep it, so Back from them returns to
                    // Home.
                    val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, true).build()
                    navController.navigate(R.id.navigation_home, null, navOptions)
                }

                R.id.menu_bills -> {
                    val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, false).build()
                    navController.navigate(R.id.navigation_bills_overview, null, navOptions)
                }

                R.id.menu_more -> {
                    val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, false).build()
                    navController.navigate(R.id.navigation_more, null, navOptions)
                }
                R.id.menu_shop -> {
                    val shopAuthLink = activity?.shopAuthLink ?: return@setOnNavigationItemSelectedListener false
                    val bundle = WebFragment.buildBundle(
                        shopAuthLink,
                        WebPage.ShopApp.key, TrackingView.FRONTPAGE.title, false, false
                    )
                    // Shop sets no pop-up option, so it stacks on top of the current back stack.
                    navController.navigate(R.id.navigation_shop, bundle)
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            // true tells the view to mark the item as selected.
            true
        }

        // On a reselect, Home and More scroll the current fragment to the top if it is Scrollable
        // and already at their root. Bills does nothing while already on its overview. Otherwise
        // each returns to its root with a slide, for example from a detail screen under Bills.
        bottomNavigationView.setOnNavigationItemReselectedListener {

            when (it.itemId) {
                R.id.menu_home -> {
                    if (navController.currentDestination?.id == R.id.navigation_home &&
                        navController.currentDestination != null
                    ) {
                        val navFragment = activity?.supportFragmentManager?.let { fm ->
                            with(AppUtils) { fm.currentNavigationFragment }
                        }
                        (navFragment as? Scrollable)?.scrollToTop()
                    } else {
                        val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, false).setEnterAnim(R.anim.slide_in_left).setExitAnim(R.anim.slide_out_right).build()
                        navController.navigate(R.id.navigation_home, null, navOptions)
                    }
                }
                R.id.menu_bills -> {
                    if (navController.currentDestination?.id == R.id.navigation_bills_overview) {
                    } else {
                        val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, false).setEnterAnim(R.anim.slide_in_left).setExitAnim(R.anim.slide_out_right).build()
                        navController.navigate(R.id.navigation_bills_overview, null, navOptions)
                    }
                }
                R.id.menu_more -> {
                    if (navController.currentDestination?.id == R.id.navigation_more &&
                        navController.currentDestination != null
                    ) {
                        val navFragment = activity?.supportFragmentManager?.let { fm ->
                            with(AppUtils) { fm.currentNavigationFragment }
                        }
                        (navFragment as? Scrollable)?.scrollToTop()
                    } else {
                        val navOptions: NavOptions? = NavOptions.Builder().setPopUpTo(R.id.navigation_home, false).setEnterAnim(R.anim.slide_in_left).setExitAnim(R.anim.slide_out_right).build()
                        navController.navigate(R.id.navigation_more, null, navOptions)
                    }
                }
            }
        }
    }

    /**
     * Sets up the default navigation controller
     */
    private fun initNavigationController() {

        // Both guards return without assigning navController, which leaves the lateinit unset.
        val a = activity ?: return
        val nc = a.findNavController(R.id.nav_host_fragment) ?: return
        navController = nc
        nc.addOnDestinationChangedListener { _, destination, arguments ->
            handleNewDestination(destination.id, arguments)
        }
    }

    /**
     * initNavigationController must run before the first tap, because the listeners use
     * navController. initBottomNavigationLottie comes last, after OTP mode may have removed an
     * item.
     */
    fun attach(mainActivity: MainActivity, binding: ActivityMainBinding, isOtp: Boolean) {
        activity = mainActivity
        this.binding = binding
        mainActivity.lifecycle.addObserver(lifecycleObserver)
        with(mainActivity) {
            val navView = findViewById<BottomNavigationView>(R.id.nav_view)
            initBottomNavigationMenu(navView,isOtp)
            initNavigationController()
            initBottomNavigationLottie(navView)
        }
    }
}
