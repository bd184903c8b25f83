@file:JvmName("CoordinatorExtKt")

package com.talrimex.self_service.ui.utils

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Locks (by default) or unlocks dragging of the AppBarLayout attached to these layout params,
 * setting an [AppBarLayout.Behavior] first if there is none.
 */
fun CoordinatorLayout.LayoutParams.lockScrolling(isLock: Boolean = true) {
    // An existing behavior must be an AppBarLayout.Behavior, or the cast below throws.
    if (behavior == null) {
        behavior = AppBarLayout.Behavior()
    }
    (behavior as AppBarLayout.Behavior).setDragCallback(
        object : AppBarLayout.Behavior.DragCallback() {
            // When locked, dragging the app bar itself is refused.
            override fun canDrag(appBarLayout: AppBarLayout) = !isLock
        }
    )
}
