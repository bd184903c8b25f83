/*
 * Adds vertical spacing between consecutive rows of a RecyclerView, so the top of the first row
 * and the bottom of the last row get no extra space.
 */
package com.talrimex.self_service.ui.settings.privacy

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.util.AppUtils

class ConsentItemDecorator: RecyclerView.ItemDecoration() {

    /**
     * Computed once per decorator, and then halved with integer division, so an odd pixel count
     * such as 55 gives halves of 27 and neighbours sit 54 px apart.
     */
    private val spaceBetweenCards = AppUtils.convertDpToPixel(20f).toInt()

    // Each card gets half the spacing on its inner sides, so neighbours end up a full space apart.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Requires an adapter to be attached to the RecyclerView, or the !! throws.
        val itemCount = parent.adapter!!.itemCount
        // With one item, position 0 matches first, so that item gets only a bottom offset.
        when (position) {
            0 -> {
                outRect.bottom = spaceBetweenCards / 2
            }
            itemCount - 1 -> {
                outRect.top = spaceBetweenCards / 2
            }
            else -> {
                outRect.top = spaceBetweenCards / 2
                outRect.bottom = spaceBetweenCards / 2
            }
        }
    }
}
