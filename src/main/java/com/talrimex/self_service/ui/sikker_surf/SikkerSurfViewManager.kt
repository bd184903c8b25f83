/*
 * Drives the views of the SikkerSurf screen for one fragment view. attach stores the binding, the
 * fragment and the view lifecycle, wires the FAQ toggles and the throttled link clicks, and
 * registers for lifecycle events. setData then paints the active or inactive state and starts or
 * cancels a looping pulse on three circles. Link taps build an authenticated URL and navigate to
 * the web screen. On the view's ON_DESTROY the references are dropped and the animator is
 * cancelled, after which setData does nothing.
 */
package com.talrimex.self_service.ui.sikker_surf

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.FragmentSikkerSurfBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.coroutine.throttleClicks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Every view update goes through binding?.let, so setData has no effect until attach has run.
 */
class SikkerSurfViewManager() : LifecycleEventObserver, KoinComponent {

    private var binding: FragmentSikkerSurfBinding? = null
    private var lifecycle: Lifecycle? = null
    private var fragment: SikkerSurfFragment? = null
    private val urlHelper: UrlHelper by inject()
    /**
     * Kept so that a later setData or destroy can cancel the current pulse, because its child
     * animators repeat forever.
     */
    private var animator: AnimatorSet? = null

    private fun createScaleAnimation(
        view: View,
        scale: Float,
        initialDelay: Long = 0L
    ): AnimatorSet =
        AnimatorSet().apply {
            // The delay applies once, before the first cycle, and repeats are not delayed again,
            // so the offset stays as a fixed phase shift between circles.
            startDelay = initialDelay
            // REVERSE with INFINITE grows the view from 1 to scale and back with no end, so the
            // set never finishes on its own. X and Y play together, so the view scales evenly.
            play(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            }).with(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            })
        }

    /**
     * Runs on the fragment view's ON_DESTROY. It drops the fragment, binding and lifecycle references
     * so they are not held after the views are gone. The infinite animator is cancelled here
     * because nothing else would stop it.
     */
    private fun destroy() {
        lifecycle?.run {
            removeObserver(this@SikkerSurfViewManager)
        }
        lifecycle = null
        animator?.cancel()
        animator = null
        binding = null
        fragment = null
    }

    private fun getDrawable(binding: FragmentSikkerSurfBinding, id: Int) =
        ContextCompat.getDrawable(binding.root.context, id)

    /**
     * Visibility is the only state kept. A GONE detail is shown with a trailing ic_minus, and any
     * other visibility hides it and shows ic_plus. The first tap's result therefore depends on the
     * detail's initial visibility in the layout.
     */
    private fun setFaqClicks(binding: FragmentSikkerSurfBinding, faqTitle: TextView, faqText: View) {
        faqTitle.setOnClickListener {
            if (faqText.visibility == View.GONE) {
                faqTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(binding, R.drawable.ic_minus),
                    null
                )
                faqText.visibility = View.VISIBLE
            } else {
                faqTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(binding, R.drawable.ic_plus),
                    null
                )
                faqText.visibility = View.GONE
            }
        }
    }

    private fun setupAnimation() {
        binding?.let {
            // Cancelling first means repeated active setData calls replace the pulse instead of
            // stacking several infinite animators on the same circles.
            animator?.cancel()
            animator = AnimatorSet().apply {
                // The outer set passes its interpolator and its 2000 ms duration down to its
                // children, so each scale runs 2000 ms per direction. The nested sets start at 0,
                // 400 and 800 ms, which staggers the circles.
                interpolator = FastOutSlowInInterpolator()
                duration = 2000
                play(createScaleAnimation(it.circle2, 1.1428572F)).with(
                    createScaleAnimation(
                        it.circle3,
                        1.0909091F,
                        400L
                    )
                ).with(
                    createScaleAnimation(
                        it.circle4,
                        1.0666667F,
                        800L
                    )
                )
                start()
            }
        }
    }

    private fun setupClicks() {
        binding?.let { binding ->
            setFaqClicks(binding, binding.faq1Text, binding.faq1Detail)
            setFaqClicks(binding, binding.faq2Text, binding.faq2Detail)
            setFaqClicks(binding, binding.faq3Text, binding.faq3Detail)
            setFaqClicks(binding, binding.faq4Text, binding.faq4Detail)
            // The throttled clicks run in the view lifecycle's coroutine scope, so they are wired
            // only when lifecycle is set. The FAQ toggles above need only the binding.
            lifecycle?.let {
                binding.readMore.throttleClicks(
                    { openWeb(WebPage.SikkerSurfReadMore) },
                    it.coroutineScope,
                )
                binding.pricesAndTerms.throttleClicks(
                    { openWeb(WebPage.SikkerSurfTerms) },
                    it.coroutineScope,
                )
            }
        }
    }

    internal fun openWeb(webPage: WebPage) {
        // The URL is built before the fragment check, so it is still resolved after destroy even
        // though navigation is then skipped.
        val url = urlHelper.getAuthenticatedPathByUrl(webPage.webPath)
        val bundle = WebFragment.buildBundle(url, webPage.key, TrackingView.NETSIKKER_PLUS_HUB.title)
        // runCatching swallows any exception from navigation, for example when the current
        // destination has no such action, so the tap then does nothing.
        runCatching {
            fragment?.findNavController()?.navigate(R.id.action_sikkerSurfFragment_to_navigation_web, bundle)
        }
    }

    fun attach(binding: FragmentSikkerSurfBinding, fragment: SikkerSurfFragment) {
        // This uses the view lifecycle rather than the fragment's, so destroy runs when the view
        // is torn down even if the fragment lives on. It must be set before setupClicks, which
        // reads it.
        lifecycle = fragment.viewLifecycleOwner.lifecycle
        this.binding = binding
        this.fragment = fragment
        // CHANGING is off by default. Enabling it also animates layout changes inside the
        // container that are not adds or removes, such as the FAQ details expanding or collapsing.
        binding.rootConstraint.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        lifecycle?.addObserver(this)
        setupClicks()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is acted on. All other events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY)
            destroy()
    }

    fun setData(data: SikkerSurfFragment.SikkerSurfData) {
        binding?.let {
            if (data.isActive) {
                it.onIcon.setImageDrawable(getDrawable(it, R.drawable.ic_on_sikker_surf))
                it.circle1.background = getDrawable(it, R.drawable.background_on_button_1)
                it.circle2.background = getDrawable(it, R.drawable.background_on_button_2)
                it.circle3.background = getDrawable(it, R.drawable.background_on_button_3)
                it.circle4.background = getDrawable(it, R.drawable.background_on_button_4)
                it.sikkerSurfStatusBackground.setCardBackgroundColor(
                    it.root.context.getColor(
                        R.color.white_60
                    )
                )
                it.sikkerSurfStatusBackground.setStrokeColor(
                    it.root.context.getColor(
                        R.color.telenor_global_blue
                    )
                )
                it.activeStatus.text = it.root.context.getString(R.string.active)
                it.activeStatus.setTextAppearance(R.style.MidBlue_TelenorEvolutionNormalGlobalText_Medium14)
                // Every active update restarts the pulse, which resets its phase.
                setupAnimation()
                it.icProtectedSubscriptionImage.setImageResource(R.drawable.ic_sikkersurf_protected_subscription_blue)
            } else {
                // The pulse is stopped but the reference is kept. A later active call cancels it
                // again and builds a new one.
                animator?.cancel()
                it.onIcon.setImageDrawable(getDrawable(it, R.drawable.ic_off_sikker_surf))
                it.circle1.background = getDrawable(it, R.drawable.background_off_button_1)
                it.circle2.background = getDrawable(it, R.drawable.background_off_button_2)
                it.circle3.background = getDrawable(it, R.drawable.background_off_button_3)
                it.circle4.background = getDrawable(it, R.drawable.background_off_button_4)
                it.sikkerSurfStatusBackground.setCardBackgroundColor(
                    it.root.context.getColor(
                        R.color.white_60
                    )
                )
                it.sikkerSurfStatusBackground.setStrokeColor(
                    it.root.context.getColor(
                        R.color.stepper_background
                    )
                )
                it.activeStatus.text = it.root.context.getString(R.string.inactive)
                it.activeStatus.setTextAppearance(R.style.DarkGrey_TelenorEvolutionGlobalText_Medium14)
                it.icProtectedSubscriptionImage.setImageResource(R.drawable.ic_sikkersurf_protected_subscription)
            }
            it.activeSubscription.text = data.mobileSubscription.activeCount.toString()
            // The leading space joins this text to the count before it. With activeCount 2 and
            // totalCount 5, the two views read "2" and " <of-string> 5".
            it.subscriptionCount.text =
                " ${it.root.context.getString(R.string.of)} ${data.mobileSubscription.totalCount}"
            it.priceValue.text = "0 ${it.root.context.getString(R.string.kr_mo)}"

            // The style is chosen by whether any subscription is active: an activeCount of 0 uses
            // the DarkBlue style, and 1 or more uses the Blue one.
            if (data.mobileSubscription.activeCount > 0) {
                it.activeSubscription.setTextAppearance(R.style.Blue_TelenorEvolutionNormalGlobalText_Medium24)
            } else {
                it.activeSubscription.setTextAppearance(R.style.DarkBlue_TelenorEvolutionNormalGlobalText_Medium24)
            }
        }
    }
}
