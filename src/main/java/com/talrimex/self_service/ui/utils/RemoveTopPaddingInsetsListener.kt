/*
 * Clears a view's top padding when the window reports a positive top system inset, and returns the
 * insets unchanged so they can be passed on.
 */
package com.talrimex.self_service.ui.utils

import android.view.View
import android.view.WindowInsets

internal object RemoveTopPaddingInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets?): WindowInsets? {
        val top = insets?.systemWindowInsetTop ?: 0
        if (insets != null && insets.hasSystemWindowInsets() && top > 0) {
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
        }
        return insets
    }
}
