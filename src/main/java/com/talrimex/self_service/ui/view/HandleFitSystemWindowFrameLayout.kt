/*
 * Handles window insets itself instead of using the default behaviour. On the older
 * fitSystemWindows path it zeroes the top inset before the default handling. On the WindowInsets
 * path it pads only its bottom by the system-window bottom inset, then consumes the insets so its
 * children never receive them.
 */
package com.talrimex.self_service.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class HandleFitSystemWindowFrameLayout : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        // Only the top is cleared, so the left, right and bottom insets still reach the default
        // handling.
        insets.top = 0
        return super.fitSystemWindows(insets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setPadding(0, 0, 0, insets.systemWindowInsetBottom)
        return insets.consumeSystemWindowInsets()
    }

}
