/*
 * Adds spacing to the two-column asset grid. Items at even positions sit in the left column and
 * get half the gap on their right. Items at odd positions get half the gap on their left. Every
 * row except the last gets a full gap below it.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.util.AppUtils

class AddIdVagtAssetItemDecorator : RecyclerView.ItemDecoration() {

    private val spaceBetweenCards = AppUtils.convertDpToPixel(24f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        val secondToLastItem: Int

        // With 5 items, the even limit is 2, so items 0 and 2 get a bottom gap and 4 does not; the
        // odd limit is 3, so items 1 and 3 get one.
        if (position % 2 == 0) {
            outRect.right = spaceBetweenCards / 2
            secondToLastItem = itemCount - 3
        } else {
            outRect.left = spaceBetweenCards / 2
            secondToLastItem = itemCount - 2
        }

        // Two items or fewer form a single row, so no item gets a bottom gap.
        if (itemCount > 2 && position <= secondToLastItem) {
            outRect.bottom = spaceBetweenCards
        }
    }
}
