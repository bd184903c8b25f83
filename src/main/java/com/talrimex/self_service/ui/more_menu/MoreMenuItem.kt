/*
 * Pairs a menu type with an optional section header for its row.
 */
package com.talrimex.self_service.ui.more_menu

class MoreMenuItem(val type: MoreMenuItemType, var header: String? = null)
