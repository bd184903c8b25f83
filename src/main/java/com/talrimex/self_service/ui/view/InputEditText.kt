/*
 * A Material text field that pushes itself down by a top margin read from the onFocusedOffsetTop
 * attribute whenever it is focused or holds text. It returns the margin to zero when it is empty
 * and unfocused. The margin is recomputed on every focus change and every text change.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.talrimex.self_service.R

class InputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    TextInputEditText(context, attrs, defStyle) {
    /**
     * Pixel offset from onFocusedOffsetTop; 0 when the attribute is absent, in which case the
     * margin is always 0.
     */
    private var mOnFocusedOffsetTop: Int = 0

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.onFocusedOffsetTop)
        )
        mOnFocusedOffsetTop = typedArray.getDimensionPixelOffset(0, 0)
        typedArray.recycle()
    }

    private fun updateBounds() {
        // Text and focus callbacks can arrive before the view has a parent, and so before it has
        // layout params.
        if (layoutParams == null) return

        // The parent must be a FrameLayout; any other LayoutParams type makes this cast throw.
        val params: FrameLayout.LayoutParams =
            layoutParams as FrameLayout.LayoutParams
        var margin = params.topMargin

        if (isFocused) {
            margin = mOnFocusedOffsetTop
        } else if (text?.length ?: 0 > 0) {
            margin = mOnFocusedOffsetTop
        } else {
            margin = 0
        }
        params.topMargin = margin
        // Reassigning the params requests a new layout so the changed margin is applied.
        setLayoutParams(params)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateBounds()
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        updateBounds()
    }


}
