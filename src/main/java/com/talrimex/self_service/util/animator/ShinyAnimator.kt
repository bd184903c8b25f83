/*
 * Plays a shine animation on an ImageView in an endless loop: wait delayTime, show the view and
 * run the animation. At each end it hides the view, waits again and replays. All steps run in the
 * given coroutine scope, which defaults to a new main scope.
 */
package com.talrimex.self_service.util.animator

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShinyAnimator(private val context: Context,
                    private val delayTime: Long = 5000) {

    fun start(shiny: ImageView,
              scope: CoroutineScope = MainScope()) {
        // The loop keeps running for as long as this scope is active.
        scope.launch {
            delay(delayTime)
            shiny.setVisible(true)
            val anim = AnimationUtils.loadAnimation(context, R.anim.shiny_left_right)
            shiny.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    // hide, wait, then replay the shine
                    scope.launch {
                        shiny.setVisible(false)
                        delay(delayTime)
                        shiny.setVisible(true)
                        // The same Animation object is reused, so its listener fires again and the
                        // cycle repeats.
                        shiny.startAnimation(anim)
                    }
                }

            }
            )
        }
    }

}
