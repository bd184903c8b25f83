/*
 * Gives only the adapter's last item a bottom offset of space pixels.
 */
package com.talrimex.self_service.ui.view.item_decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space (in pixels) below the last item only.
 */
class LastItemExtraSpaceBelowItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no space. With 10 items, only position 9
        // matches.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) outRect.bottom = space
    }
}
