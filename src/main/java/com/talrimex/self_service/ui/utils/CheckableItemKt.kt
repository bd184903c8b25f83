/*
 * Adapts two CheckableItem lists to DiffUtil: identity and content checks call checkItem and
 * checkContent on the old-list item, with the new-list item as argument. Both lists are read by
 * index, so they must not change while the diff runs.
 */
@file:JvmName("CheckableItemKt")

package com.talrimex.self_service.ui.utils

import androidx.recyclerview.widget.DiffUtil

fun List<CheckableItem>.buildDiffUtilCallbackWith(newList: List<CheckableItem>) =
    object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = this@buildDiffUtilCallbackWith.size
        override fun getNewListSize(): Int = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            this@buildDiffUtilCallbackWith[oldItemPosition].checkItem(newList[newItemPosition])
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            this@buildDiffUtilCallbackWith[oldItemPosition].checkContent(newList[newItemPosition])
    }
