/*
 * Builds a hub screen with a collapsible FAQ list, an IdVagt status card, a price label and a
 * terms link, and fades those views in when the screen appears. The view model drives the screen
 * in two ways: through the nested FragmentViewModelEvent subclasses, whose handle methods cast the
 * fragment and call its private helpers, and through the price flow collected in
 * setupViewModelListeners. onViewCreated first wires the views and listeners, then asks the view
 * model to bind IdVagt info, then sets click handlers. All web navigation goes through the
 * openWebView helpers, which wrap navigate in runCatching so a thrown exception is discarded
 * rather than propagated.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_plus_hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerPlusHubBinding
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailFragment
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.netsikker.help.NetSikkerHelpFragment
import com.talrimex.self_service.ui.view.NetSikkerPlusCard
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetDialog
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.OnAssetClickedListener
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.net_sikker.AddIdVagtPaymentCardsUrls
import com.talrimex.self_service.ws.model.net_sikker.AddedIdVagtPaymentCardToken
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetSikkerPlusHubFragment
    : BaseViewModelFragment<NetSikkerPlusHubViewModel, NetSikkerPlusHubBinding>(),
    OnNetworkConnectionListener {

    override val viewModel: NetSikkerPlusHubViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_net_sikker_plus_hub
    // Starts false each time this fragment instance is created, and is flipped only by the FAQ
    // header click; updateFaqViews reads it to decide list visibility and icon.
    private var faqExpanded = false

    private val urlHelper: UrlHelper by inject()

    // Opens the help screen with args(true); the safe cast makes the event a no-op if it reaches
    // any other fragment type.
    class OpenNetSikkerPlusDetailsPageEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerPlusHubFragment)?.let {
                it.findNavController().navigate(
                    R.id.action_net_sikker_plus_hub_to_net_sikker_help,
                    NetSikkerHelpFragment.args(true)
                )
            }
        }
    }

    // Each delivery calls initIdVagtCard again, so the card's state, listener and loading flag are
    // replaced on every update rather than merged.
    class UpdateIdVagtCard(val idVagtInfo: IdVagtInfo, val isLoading: Boolean) :
        FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerPlusHubFragment)?.initIdVagtCard(idVagtInfo, isLoading)
        }
    }

    // The account id is handed to urlHelper under the key "id" together with the TelenorAccount
    // page.
    class OpenAccountPageEvent(val accountId: String) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerPlusHubFragment)?.let {
                val params = mapOf(Pair("id", accountId))
                it.openWebViewByUrl(WebPage.TelenorAccount, params)
            }
        }
    }

    // Same pattern as OpenAccountPageEvent, but with the subscriber id under "id" and the
    // CancelNsPlus page.
    class CancelNetSikkerPlusEvent(val subscriberId: String) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? NetSikkerPlusHubFragment)?.let {
                val params = mapOf(Pair("id", subscriberId))
                it.openWebViewByUrl(WebPage.CancelNsPlus, params)
            }
        }
    }

    // Runs from onViewCreated, so the binding and viewLifecycleOwner exist; the price collector
    // and the navigation-result observer are both registered here.
    private fun initViews() {
        binding?.run {
            appbar?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        initFaqRecycler()
        setupViewModelListeners()

        // The result is matched by this string key, so whatever posts the result must use the same
        // class simple name; the received token is forwarded to the view model.
        val id = AddedIdVagtPaymentCardToken::class.java.simpleName
        observeNavigationResult<AddedIdVagtPaymentCardToken>(id) {
            viewModel.onIdVagtPaymentCardAdded(it.token)
        }
    }

    private fun initFaqRecycler() {
        binding?.faqItems?.adapter = FaqAdapter()
        updateFaqViews()

        binding?.faq?.setOnClickListener {
            faqExpanded = !faqExpanded
            updateFaqViews()
        }
    }

    // Example: with faqExpanded true the list is shown and the icon is a minus; with false the
    // list is hidden and the icon is a plus. Also called once at setup so the initial collapsed
    // state is applied.
    private fun updateFaqViews() {
        binding?.faqItems?.setVisible(faqExpanded)
        binding?.icFaqCollapseExpand?.setImageResource(
            when {
                faqExpanded -> R.drawable.ic_minus
                else -> R.drawable.ic_plus
            }
        )
    }

    // Makes the card visible and passes it the state derived from idVagtInfo, a listener, a fixed
    // true flag and isLoading. Two listener callbacks are empty here because this screen is
    // already the hub and help is reached elsewhere.
    private fun initIdVagtCard(idVagtInfo: IdVagtInfo, isLoading: Boolean) {
        binding?.idVagtCard?.run {
            setVisible(true)
            setState(idVagtInfo.getNetSikkerState(), object : NetSikkerPlusCard.OnNetSikkerPlusListener {

                override fun openNSPlusHub() { /* Not implemented in NS Plus hub */
                }

                override fun openNSHelp() { /* Not implemented in NS Plus hub */
                }

                override fun openNSPlusVagtMainScreen() {
                    findNavController().navigate(
                        R.id.action_net_sikker_plus_hub_to_id_vagt_main,
                        NetSikkerIdVagtMainFragment.args()
                    )
                }

                // The dialog is shown only when the host activity is a FragmentActivity. Choosing
                // EMAIL navigates to the add-email screen, CARD opens the payment-card web page,
                // and any other type does nothing.
                override fun openNSPlusAddAsset() {
                    (activity as? FragmentActivity)?.supportFragmentManager?.also { fm ->
                        val dialog = AddIdVagtAssetDialog.create(object : OnAssetClickedListener {
                            override fun onAddingAssetTypeSelected(type: AlertInfoType) {
                                when (type) {
                                    AlertInfoType.EMAIL -> openNSPlusAddEmail()
                                    AlertInfoType.CARD -> openNSPlusAddPaymentCard()
                                    else -> {
                                    }
                                }
                            }
                        })
                        dialog.show(fm, dialog.tag)
                    }
                }

            }, true, isLoading)
        }
    }

    private fun setupClicks() {
        binding?.termsAndConditions?.setOnClickListener {
            openWebView(TrackingView.NETSIKKER_PLUS_HUB.title)
        }
    }

    private fun setupViewModelListeners() {
        // The collector follows the view lifecycle, so it is cancelled when the view is destroyed.
        // The safe call drops a value if binding is null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.price.collect {
                binding?.detailerPrice?.setText(it)
            }
        }
    }

    private fun openNSPlusAddEmail() {
        findNavController().navigate(
            R.id.action_net_sikker_plus_hub_to_net_sikker_add_email,
            NetSikkerAddEmailFragment.args()
        )
    }

    private fun openNSPlusAddPaymentCard() {
        openWebView(AddIdVagtPaymentCardsUrls.addPaymentCardUrl, TrackingView.NETSIKKER_PLUS_HUB.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        viewModel.bindIdVagtInfo()
        setupClicks()
    }

    // Ignores any URL and always opens the authenticated TermsAndConditions page, titled with the
    // page key; source is only forwarded in the bundle.
    private fun openWebView(source: String) {
        runCatching {
            val webPage = WebPage.TermsAndConditions
            findNavController().navigate(
                R.id.action_net_sikker_plus_hub_to_navigation_web,
                WebFragment.buildBundle(
                    url = urlHelper.getAuthenticatedPathByWebPage(webPage),
                    title = webPage.key,
                    source = source,
                )
            )
        }
    }

    // Unlike the other helpers, this bundle carries no title.
    private fun openWebView(url: String, source: String) {
        // Only Telenor hosts get an authenticated path
        val path = if (url.contains("telenor.dk") || url.contains("telenor.eu")) {
            urlHelper.getAuthenticatedPathByUrl(url)
        } else {
            url
        }
        val bundle = WebFragment.buildBundle(
            url = path,
            source = source,
        )
        runCatching {
            findNavController().navigate(R.id.action_net_sikker_plus_hub_to_navigation_web, bundle)
        }
    }

    // params defaults to null, so callers without query values still get the authenticated page
    // path.
    private fun openWebViewByUrl(webpage: WebPage, params: Map<String, String>? = null) {
        val url = urlHelper.getAuthenticatedPathByWebPage(webpage, params)
        val bundle = WebFragment.buildBundle(
            url = url,
            title = webpage.key,
            source = TrackingView.NETSIKKER_PLUS_HUB.title,
        )
        runCatching {
            findNavController().navigate(R.id.action_net_sikker_plus_hub_to_navigation_web, bundle)
        }
    }

    // Called through OnNetworkConnectionListener; the view model decides what is fetched again.
    override fun onConnectionRecovered() {
        viewModel.reload()
    }

    // Runs the entry animation once the view has real dimensions. If the view is not laid out yet
    // or a layout is pending, it waits for the next layout change; otherwise it animates
    // immediately.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            if (!it.isLaidOut || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it one-shot; without this every later
                        // layout pass would reset alpha and offsets and replay the animation.
                        it.removeOnLayoutChangeListener(this)
                        animateAppearance()
                    }
                })
            } else {
                animateAppearance()
            }
        }
        return view
    }

    // The legal container starts 48dp lower and the card and FAQ header start 96dp lower, so they
    // slide different distances while fading in together.
    private fun animateAppearance() {
        binding?.run {
            animateViewWithAlpha(legalHelpContainer, AppUtils.convertDpToPixel(48f).toFloat())
            animateViewWithAlpha(idVagtCard, AppUtils.convertDpToPixel(96f).toFloat())
            animateViewWithAlpha(faq, AppUtils.convertDpToPixel(96f).toFloat())
        }
    }

    // Resets the view to invisible, with no horizontal shift and the given vertical offset, then
    // animates alpha to 1 over ANIMATION_DURATION with a fast-out-slow-in curve.
    private fun animateViewWithAlpha(view: View, newTranslationY: Float) {
        view.apply {
            alpha = 0f
            translationX = 0f
            translationY = newTranslationY
            animate().alpha(1f).apply {
                // translationY here resolves to the view's property set just above, because the
                // animator has no such property; a zero offset skips the slide and leaves only the
                // fade. Example: 96dp converted to pixels is animated back to 0.
                if (translationY != 0f) {
                    translationY(0f)
                }
                interpolator = FastOutSlowInInterpolator()
                duration = ANIMATION_DURATION
            }.start()
        }
    }

    companion object {
        /**
         * Duration in milliseconds shared by all three entry animations.
         */
        private const val ANIMATION_DURATION = 800L
    }
}
