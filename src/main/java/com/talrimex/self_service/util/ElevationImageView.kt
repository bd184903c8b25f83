package com.talrimex.self_service.util

import android.content.Context
import android.graphics.Outline
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose elevation shadow follows the bounds of its drawable rather than of the view.
 */
class ElevationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val bounds = drawable?.bounds
                if (bounds == null || bounds.isEmpty) {
                    outline.setRect(0, 0, view.width, view.height)
                } else {
                    // The drawable bounds are in the image matrix space; map them to the view.
                    val rect = RectF(bounds)
                    imageMatrix.mapRect(rect)
                    outline.setRect(
                        rect.left.toInt() + paddingLeft, rect.top.toInt() + paddingTop,
                        rect.right.toInt() + paddingLeft, rect.bottom.toInt() + paddingTop
                    )
                }
            }
        }
    }

    fun setElevationDp(dp: Float) {
        elevation = dp * resources.displayMetrics.density
    }
}
