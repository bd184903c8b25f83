/*
 * A RecyclerView holder backed by a bare View. Its bind does nothing, and unBind defers to the
 * RecyclerBinder default.
 */
package com.talrimex.self_service.util

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder

class EmptyRecyclerHolder(context: Context) : RecyclerView.ViewHolder(View(context)), RecyclerBinder {
    override fun bind() = Unit

    override fun unBind() = super.unBind()
}
