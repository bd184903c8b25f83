/*
 * Sets a view's top margin to the window's top system inset when that inset is positive. Views
 * whose layout params do not support margins, and zero insets, leave the view unchanged.
 */
package com.talrimex.self_service.ui.utils

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal object SetTopMarginInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets?): WindowInsets? {
        val top = insets?.systemWindowInsetTop ?: 0
        if (insets != null && insets.hasSystemWindowInsets() && top > 0) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = top
                view.layoutParams = it
            }
        }
        return insets
    }
}
