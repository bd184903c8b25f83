/*
 * Exposes the integer view type of a recycler list item.
 */
package com.talrimex.self_service.ui.utils.recycler

interface ItemViewType {
    val viewType: Int
}
