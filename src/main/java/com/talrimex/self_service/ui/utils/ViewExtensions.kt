/*
 * Kotlin extensions for view work: resolving themed colors and attributes, collecting visible
 * children, resizing, setting margins, and drawing behind a transparent status bar. The inset
 * helpers install this package's shared listener objects, so one instance serves every view it is
 * set on. setTransparentStatusBar lets the layout extend under the status bar, and those listeners
 * offset content by padding or margin.
 */
package com.talrimex.self_service.ui.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.content.ContextCompat

/**
 * The listener removes itself before running action, so action runs on one pre-draw pass only.
 * Passing false for drawNextFrame cancels that frame's drawing.
 */
fun View.doOnPreDraw(drawNextFrame: Boolean, action: () -> Unit) {
    val observer = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            action()
            return drawNextFrame
        }
    }
    viewTreeObserver.addOnPreDrawListener(observer)
}

fun Context.getColorAttr(attr: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attr, typedValue, true)
    // resolveAttribute follows references, and the color is then loaded from the resolved resource
    // id.
    return getCompatColor(typedValue.resourceId)
}

fun Context.getCompatColor(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDimenAttr(attr: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attr, typedValue, true)
    // Returns the resource id the attribute points to, not a pixel size.
    return typedValue.resourceId
}

fun ViewGroup.getVisibleChildArray(): Array<View> {
    // The array is sized from getVisibleChildCount, so every slot is filled when visibility does
    // not change between the two passes. requireNoNulls then narrows the type and throws if any
    // slot stayed null.
    val result: Array<View?> = arrayOfNulls(this.getVisibleChildCount())
    var index = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            result[index++] = child
        }
    }
    return result.requireNoNulls()
}

fun ViewGroup.getVisibleChildCount(): Int {
    var count = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            count++
        }
    }
    return count
}

fun View.removeTopPaddingAsSystemWindowTopInset() {
    setOnApplyWindowInsetsListener(RemoveTopPaddingInsetsListener)
}

fun View.setHeight(height: Int) {
    // Does nothing when the view has no layout params yet; reassigning them makes the view request
    // a new layout.
    this.layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

fun View.setHeightWrapContent() {
    this.layoutParams?.let {
        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = it
    }
}

/**
 * The margin setters act only on MarginLayoutParams; any other params type leaves the view
 * unchanged.
 */
fun View.setMarginBottom(bottom: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = bottom
        layoutParams = it
    }
}

fun View.setMarginEnd(end: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = end
        layoutParams = it
    }
}

fun View.setMarginStart(start: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = start
        layoutParams = it
    }
}

fun View.setMarginTop(top: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        layoutParams = it
    }
}


fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = left
        it.topMargin = top
        it.rightMargin = right
        it.bottomMargin = bottom
        layoutParams = it
    }
}

fun View.setTopMarginAsSystemWindowTopInset() {
    setOnApplyWindowInsetsListener(SetTopMarginInsetsListener)
}

fun View.setTopPaddingAsSystemWindowTopInset() {
    setOnApplyWindowInsetsListener(SetTopPaddingInsetsListener)
}

fun Window.setTransparentStatusBar() {
    // Lets the layout extend under the status bar while keeping insets stable as the system bars
    // show or hide.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    statusBarColor = Color.TRANSPARENT
}

fun View.setMargins(margins: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        leftMargin = margins
        topMargin = margins
        rightMargin = margins
        bottomMargin = margins
        this@setMargins.layoutParams = this
    }
}
