package com.talrimex.self_service.ui.transitions

import android.app.Activity
import android.app.ActivityOptions
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.talrimex.self_service.ui.architecture.BaseFragment

/** Helpers for slide scene transitions between activities and fragments */
object SlideTransitionsHelper {

    /** Builds scene transition options, adding the navigation bar background
     *  as a shared element when that view exists
     */
    fun buildTransitionOptions(activity: Activity): ActivityOptions {
        // Sharing the navigation bar background keeps it out of the content transition; without
        // that view, the options carry no shared elements.
        return activity.findViewById<View>(android.R.id.navigationBarBackground)?.let { navBarBackgroundView ->
            ActivityOptions.makeSceneTransitionAnimation(
                activity,
                Pair(navBarBackgroundView, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
            )
        } ?: ActivityOptions.makeSceneTransitionAnimation(activity)
    }

    /** Sets up the entering side of scene transitions for the called activity:
     *  registers [TelenorSharedElementCallback], fades in the status bar background
     *  and slides the content in from the end
     */
    fun setupCalledActivity(activity: Activity) {
        // Pairs with the snapshot wrapping in TelenorSharedElementCallback, so snapshot views get
        // the source view id as their tag.
        activity.setEnterSharedElementCallback(TelenorSharedElementCallback())

        val window = activity.window
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).apply {
            // The content then slides as one unit instead of each child moving on its own.
            isTransitionGroup = true
        }

        // The status bar background fades while the content slides in from the end side.
        window.enterTransition = TransitionSet().apply {
            addTransition(Fade().apply {
                addTarget(android.R.id.statusBarBackground)
            })
            addTransition(Slide(Gravity.END).apply {
                addTarget(android.R.id.content)
            })
            // This interpolator applies to both the fade and the slide.
            interpolator = FastOutSlowInInterpolator()
        }
    }

    /**
     * The fragment enters from the bottom and exits toward the top, so content appears to move
     * upward both ways.
     */
    object BottomToTop {
        fun setupFragment(fragment: BaseFragment) {
            fragment.enterTransition = Slide(Gravity.BOTTOM).apply {
                interpolator = FastOutSlowInInterpolator()
            }
            fragment.exitTransition = Slide(Gravity.TOP).apply {
                interpolator = FastOutSlowInInterpolator()
            }
        }
    }
}
