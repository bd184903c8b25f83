package com.talrimex.self_service.ui.utils

/**
 * Interface used for data classes that need [DiffUtil.Callback] creation extension method that
 * uses [checkItem] and [checkContent] to check if the items are the same or if the contents are the
 * same.
 */
interface CheckableItem {
    /**
     * checkItem matches identity and checkContent matches displayed data; DiffUtil calls
     * checkContent only for pairs that checkItem matched.
     */
    fun checkItem(checkable: CheckableItem): Boolean
    fun checkContent(checkable: CheckableItem): Boolean
}
