/*
 * Runs the NetSikker hub screen's views for a fragment: wiring clicks, filling in subscription
 * details, toggling the FAQ list and animating the cards in. attach must be called first; it
 * stores the binding and fragment, registers this object on the fragment's view lifecycle, then
 * wires the views. setData and animateAppearance can be called later, and their results depend on
 * that stored state. When the view lifecycle reports ON_DESTROY, every reference is cleared, so
 * later calls quietly do nothing.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_hub

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerHubBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.coroutine.throttleClicks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.koin.core.KoinComponent
import org.koin.core.inject

class NetSikkerHubViewManager : LifecycleEventObserver, KoinComponent {

    companion object {
        private const val ANIMATION_DURATION = 800L
    }

    /**
     * These three references are set only in attach and nulled in destroy, which is why every use
     * goes through safe calls.
     */
    private var lifecycle: Lifecycle? = null
    private var binding: NetSikkerHubBinding? = null
    private var fragment: NetSikkerHubFragment? = null
    private val urlHelper: UrlHelper by inject()
    /**
     * The FAQ list starts collapsed; each tap on the faq row flips this flag and redraws through
     * updateFaqViews.
     */
    private var faqExpanded = false
    /**
     * Holds the latest setData input so the account click can read the account id; until setData
     * runs, that click does nothing.
     */
    internal var lastInfo: NetSikkerHubViewModel.InfoToDisplay? = null

    /**
     * Resets the view to invisible at the given vertical offset and then fades it in over
     * ANIMATION_DURATION ms.
     */
    private fun animateViewWithAlpha(view: View, newTranslationY: Float) {
        view.alpha = 0f
        view.translationX = 0f
        view.translationY = newTranslationY

        val anim = view.animate()
        anim.alpha(1f)

        // With an offset of 0, only the alpha is animated.
        if (view.translationY != 0f) anim.translationY(0f)

        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = ANIMATION_DURATION
        anim.start()
    }

    /**
     * Removing the observer before clearing the fields stops this manager from getting further
     * lifecycle events.
     */
    private fun destroy() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        binding = null
        fragment = null
    }

    private fun initFaqRecycler() {
        binding?.faqItems?.adapter = NetSikkerHubFaqAdapter()
        // Applies the initial collapsed state, so the list is hidden and the plus icon shows
        // before any tap.
        updateFaqViews()
        binding?.faq?.apply {
            this.setOnClickListener(View.OnClickListener {
                faqExpanded = !faqExpanded
                updateFaqViews()
            })
        }
    }

    private fun initViews() {
        binding?.appbar?.root?.apply {
            findViewById<View>(R.id.close_btn)?.apply {
                this.setOnClickListener(View.OnClickListener {
                    fragment?.activity?.onBackPressed()
                })
            }
        }

        binding?.appbar?.apply {
            title = fragment?.getString(R.string.netsikker_name)
        }

        initFaqRecycler()

        binding?.apply {
            // This local shadows the field, and the return leaves initViews entirely, so no click
            // handlers are set when there is no fragment.
            val fragment = fragment ?: return

            howToUseContainer.throttleClicks(
                {
                    fragment.findNavController()
                        .navigate(R.id.action_net_sikker_hub_to_net_sikker_help, NetSikkerHelpFragment.args(false))
                },
                fragment.lifecycleScope
            )

            sikkerSurf.throttleClicks(
                {
                    val bundle = Bundle()
                    // The flag is passed to the SikkerSurf destination in its argument bundle.
                    bundle.putBoolean("arg_hide_bottom_navigation_bar", true)
                    fragment.findNavController()
                        .navigate(R.id.action_net_sikker_hub_to_sikkerSurfFragment, bundle)
                },
                fragment.lifecycleScope
            )

            readMore.throttleClicks(
                {
                    openWebViewByWebPage(WebPage.NetSikkerLandingPage)
                },
                fragment.lifecycleScope
            )

            termsAndConditions.throttleClicks(
                {
                    openWebViewByWebPage(WebPage.TermsAndConditions)
                },
                fragment.lifecycleScope
            )

            detailerAccount.throttleClicks(
                {
                    // If setData has not run yet, lastInfo is null and the tap is ignored.
                    lastInfo?.let { data ->
                        openWebViewByWebPage(
                            WebPage.TelenorAccount,
                            params = mapOf("id" to data.account)
                        )
                    }
                },
                fragment.lifecycleScope
            )
        }
    }

    /**
     * Builds the authenticated path for the page and then navigates to the web destination, tagged
     * with the page key and the hub tracking title.
     */
    internal fun openWebViewByWebPage(webPage: WebPage, params: Map<String, String>? = null) {
        val webViewData = urlHelper.getAuthenticatedPathByWebPage(webPage, params)

        val bundle = WebFragment.buildBundle(
            webViewData,
            webPage.key,
            TrackingView.NETSIKKER_HUB.title
        )

        // runCatching swallows navigation errors, such as when the current destination has no such
        // action, so a failed navigation does not crash the app.
        runCatching {
            fragment?.findNavController()?.navigate(R.id.action_net_sikker_hub_to_navigation_web, bundle)
        }
    }

    private fun updateFaqViews() {
        binding?.faqItems?.setVisible(faqExpanded)

        // For example, faqExpanded = true shows the list with the minus icon, and false hides it
        // and shows the plus icon.
        @DrawableRes val faqBtnFgRes = if (faqExpanded) R.drawable.ic_minus else R.drawable.ic_plus
        binding?.icFaqCollapseExpand?.setImageResource(faqBtnFgRes)
    }

    fun animateAppearance() {
        binding?.apply {
            animateViewWithAlpha(howToUseContainer, AppUtils.convertDpToPixel(48f))
            animateViewWithAlpha(sikkerSurf, AppUtils.convertDpToPixel(48f))
            // The FAQ row starts from twice the offset of the two cards above it, so it travels
            // further as it fades in.
            animateViewWithAlpha(faq, AppUtils.convertDpToPixel(96f))
        }
    }

    /**
     * The fields must be set before initViews, which reads them. Registering the observer makes
     * destroy run when the fragment's view is destroyed.
     */
    fun attach(binding: NetSikkerHubBinding, fragment: NetSikkerHubFragment) {
        this.binding = binding
        this.fragment = fragment
        this.lifecycle = fragment.viewLifecycleOwner.lifecycle
        this.lifecycle?.addObserver(this)
        initViews()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled; all other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy()
        }
    }

    fun setData(info: NetSikkerHubViewModel.InfoToDisplay) {
        // lastInfo is stored even when binding is null, so the account click can still use it
        // while the labels stay unchanged.
        lastInfo = info
        binding?.apply {
            subscriptionName.text = info.subscriptionName
            detailerUser.text = info.user
            detailerAccount.text = info.account
            sikkerSurf.setVisible(info.showSikkerSurfCard)
        }
    }
}
