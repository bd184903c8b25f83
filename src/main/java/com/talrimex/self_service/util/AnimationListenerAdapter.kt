package com.talrimex.self_service.util

import android.view.animation.Animation

/**
 * No-op Animation.AnimationListener; subclasses override only the callbacks they need.
 */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
