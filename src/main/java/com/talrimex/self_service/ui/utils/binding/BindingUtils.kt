/*
 * Data binding setters that resize a view or set its top margin by reassigning its layout params.
 * Float values are truncated to whole pixels, so 12.9 becomes 12.
 */
package com.talrimex.self_service.ui.utils.binding

import android.view.View
import android.view.ViewGroup

/**
 * Layout size setters for data binding; values are in pixels.
 */
object BindingUtils {
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        view.layoutParams = view.layoutParams.apply { this.width = width.toInt() }
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        view.layoutParams = view.layoutParams.apply { this.height = height.toInt() }
    }

    @JvmStatic
    fun setLayoutMarginTop(view: View, marginTop: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = marginTop.toInt()
            // Reassigning the params requests a new layout. Params without margins are left as
            // they are.
            view.layoutParams = it
        }
    }
}
