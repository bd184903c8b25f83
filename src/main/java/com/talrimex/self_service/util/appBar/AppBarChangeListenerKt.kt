/*
 * Wraps a lambda in an AppBarChangeListener and registers it on the receiver layout. It returns
 * the listener so the caller can later remove it.
 */
@file:JvmName("AppBarChangeListenerKt")

package com.talrimex.self_service.util.appBar

import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.addAppBarChangeListener(
    collapsedOffset: Int = 0,
    callBack: (AppBarChangeListener.State, Int) -> Unit
): AppBarChangeListener =
    object : AppBarChangeListener(collapsedOffset) {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: State, offset: Int) {
            callBack(state, offset)
        }
    }.also {
        this.addOnOffsetChangedListener(it)
    }
