/*
 * Replaces a view's top padding with the window's positive top system inset, keeping the other
 * three paddings, and returns the insets unchanged.
 */
package com.talrimex.self_service.ui.utils

import android.view.View
import android.view.WindowInsets

internal object SetTopPaddingInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets?): WindowInsets? {
        val top = insets?.systemWindowInsetTop ?: 0
        if (insets != null && insets.hasSystemWindowInsets() && top > 0) {
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
        return insets
    }
}
