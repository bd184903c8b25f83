/*
 * Walks ContextWrapper base contexts until an Activity appears, returning null once the chain
 * reaches a non-wrapper.
 */
package com.talrimex.self_service.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}
