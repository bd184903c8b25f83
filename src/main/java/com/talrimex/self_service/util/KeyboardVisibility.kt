package com.talrimex.self_service.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// The keyboard counts as shown when it covers more than this share of the window content.
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

/**
 * Calls onVisibilityChanged with true when the soft keyboard opens and false when it closes. The
 * listener is removed when lifecycle is destroyed, or earlier through the returned KeyboardListener.
 */
fun Activity.setKeyboardVisibilityListener(
    lifecycle: Lifecycle,
    onVisibilityChanged: (Boolean) -> Unit
): KeyboardListener {
    val content = findViewById<View>(android.R.id.content)
    var visible = false
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        content.getWindowVisibleDisplayFrame(frame)
        val height = content.rootView.height
        val isVisible = height > 0 && height - frame.bottom > height * KEYBOARD_MIN_HEIGHT_RATIO
        // Only changes are reported, not every layout pass.
        if (isVisible != visible) {
            visible = isVisible
            onVisibilityChanged(isVisible)
        }
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    val listener = object : KeyboardListener, LifecycleEventObserver {
        override fun remove() {
            content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            lifecycle.removeObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) remove()
        }
    }
    lifecycle.addObserver(listener)
    return listener
}

fun Fragment.setKeyboardVisibilityListener(
    lifecycleOwner: LifecycleOwner,
    onVisibilityChanged: (Boolean) -> Unit
): KeyboardListener = requireActivity().setKeyboardVisibilityListener(lifecycleOwner.lifecycle, onVisibilityChanged)
