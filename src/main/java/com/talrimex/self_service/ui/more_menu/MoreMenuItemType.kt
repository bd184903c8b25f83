/*
 * Lists the More menu entries, each with its row icon, title string and an isAvailableForOtp flag.
 * The adapter reads the icon and title for each row, and the fragment chooses what a tap does by
 * the entry itself.
 */
package com.talrimex.self_service.ui.more_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.talrimex.self_service.R

enum class MoreMenuItemType(
    @DrawableRes val iconResId: Int,
    @StringRes val nameResId: Int,
    val isAvailableForOtp: Boolean = true
) {
    Orders(R.drawable.ic_more_menu_orders_32dp, R.string.more_menu_item_orders, false),
    FamilyGroup(R.drawable.ic_more_menu_family_32dp, R.string.more_menu_item_family, false),
    Coverage(R.drawable.ic_more_menu_coverage_32dp, R.string.more_menu_item_coverage),
    Attorney(R.drawable.ic_more_menu_attorney_32dp, R.string.more_menu_item_attorney, false),
    Help(R.drawable.ic_more_menu_help_32dp, R.string.more_menu_item_help),
    Roaming(R.drawable.ic_more_menu_roaming_32dp, R.string.more_menu_item_roaming),
    History(R.drawable.ic_more_menu_history_32dp, R.string.more_menu_item_history, false),
    Profile(R.drawable.ic_more_menu_account_32dp, R.string.more_menu_item_profile, false),
    App(R.drawable.ic_more_menu_app_32dp, R.string.more_menu_item_app, false),
    Logout(R.drawable.ic_more_menu_logout_32dp, R.string.more_menu_item_logout)
}
