package com.talrimex.self_service.ui.main

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import com.talrimex.self_service.R

/**
 * The tabs of the bottom navigation: the menu item id of each, and the Lottie animation that
 * MainNavigator plays as the tab's icon.
 */
enum class BottomNavigationItem(@IdRes val itemId: Int, @RawRes val animationId: Int) {
    Home(R.id.menu_home, R.raw.bottom_nav_home),
    Bills(R.id.menu_bills, R.raw.bottom_nav_bills),
    Shop(R.id.menu_shop, R.raw.bottom_nav_shop),
    More(R.id.menu_more, R.raw.bottom_nav_more)
}

/**
 * Argument key under which a destination names the tab it belongs to.
 */
private const val ARG_BOTTOM_NAVIGATION_ITEM = "arg_bottom_navigation_item"

/**
 * Marks the destination opened with these arguments as belonging to item's tab. Returns the same
 * bundle, so it can be chained on a built bundle.
 */
fun Bundle.putBottomNavigationItem(item: BottomNavigationItem): Bundle {
    putString(ARG_BOTTOM_NAVIGATION_ITEM, item.name)
    return this
}

@JvmName("putBottomNavigationItemTo")
fun putBottomNavigationItem(bundle: Bundle, item: BottomNavigationItem): Bundle =
    bundle.putBottomNavigationItem(item)

/**
 * The tab stored by putBottomNavigationItem, or defaultItem when there are no arguments or no
 * (known) tab in them.
 */
fun getBottomNavigationItem(arguments: Bundle?, defaultItem: BottomNavigationItem): BottomNavigationItem {
    val name = arguments?.getString(ARG_BOTTOM_NAVIGATION_ITEM) ?: return defaultItem
    return BottomNavigationItem.values().firstOrNull { it.name == name } ?: defaultItem
}
