/*
 * Binds an upsell dialog layout to its view model and host fragment. attach stores the binding,
 * lifecycle, view model, parent fragment and dismiss callback, registers a lifecycle observer,
 * wires the click handlers and starts collecting price states. Each collected state goes through
 * setState, which shows exactly one of the loading, data and error layouts and swaps the price box
 * background. When the lifecycle is destroyed, destroy unregisters the observer and drops every
 * stored reference except the dismiss callback.
 */
package com.talrimex.self_service.ui.netsikker.upsell

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogNetsikkerUpsellBinding
import com.talrimex.self_service.setInvisible
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class NetSikkerUpsellViewManager : KoinComponent {
    private val urlHelper: UrlHelper by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    private var binding: DialogNetsikkerUpsellBinding? = null
    private var lifecycle: Lifecycle? = null
    private var viewModel: NetSikkerUpsellViewModel? = null
    private var parentFragment: Fragment? = null
    private var dismissCallBack: (() -> Unit)? = null

    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // ON_DESTROY is the only event whose target state is DESTROYED, so this runs once,
            // when the owner is torn down.
            if (event.targetState == Lifecycle.State.DESTROYED) destroy()
        }
    }

    /**
     * Click listeners stay attached to the views, but they read these fields when clicked, so
     * after this, retry and read-more do nothing, while close still invokes the kept dismiss
     * callback. Later setState calls also do nothing because binding is null.
     */
    private fun destroy() {
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        viewModel = null
        binding = null
        parentFragment = null
    }

    private fun DialogNetsikkerUpsellBinding.getContext() = root.context

    @SuppressLint("SetTextI18n")
    fun setState(state: NetSikkerUpsellBottomDialog.PriceState) {
        binding?.apply {
            when (state) {
                NetSikkerUpsellBottomDialog.PriceState.Loading -> {
                    this.priceLayout.background = ContextCompat.getDrawable(this.getContext(), R.drawable.background_rounded_paper_white)
                    this.loadingLayout.setInvisible(false)
                    this.dataLayout.setInvisible(true)
                    this.errorLayout.setInvisible(true)
                }
                NetSikkerUpsellBottomDialog.PriceState.Error -> {
                    this.priceLayout.background = ContextCompat.getDrawable(this.getContext(), R.drawable.background_rounded_paper_white_with_red_stroke)
                    this.loadingLayout.setInvisible(true)
                    this.dataLayout.setInvisible(true)
                    this.errorLayout.setInvisible(false)
                }
                is NetSikkerUpsellBottomDialog.PriceState.Data -> {
                    // Whole prices lose their trailing ".0": 99.0 gives "99" and 99.5 stays
                    // "99.5".
                    this.firstMonthPrice.text = this.getContext().getString(R.string.first_month_kr, state.firstMonthPrice.toString().removeSuffix(".0"))
                        .let { firstMonthText ->
                            // Insert the month count after the first word when more than one month applies
                            if (state.firstMonthCount > 1) {
                                // The text is split on single spaces, so for a text "A B C" and a
                                // count of 3 the result is "A 3 B C". A one-word text gets the
                                // count appended at the end.
                                val firstMonth = firstMonthText.split(" ")
                                val newFirstMonthText: MutableList<String> = ArrayList()
                                newFirstMonthText.addAll(firstMonth)
                                newFirstMonthText.add(1, state.firstMonthCount.toString())
                                newFirstMonthText.joinToString(" ")
                            } else {
                                firstMonthText
                            }
                        }
                    // The price is formatted the same way, so 149.0 shows as "149 kr.".
                    this.price.text = "${state.price.toString().removeSuffix(".0")} kr."
                    this.priceLayout.background = ContextCompat.getDrawable(this.getContext(), R.drawable.background_rounded_paper_white)
                    this.loadingLayout.setInvisible(true)
                    this.dataLayout.setInvisible(false)
                    this.errorLayout.setInvisible(true)
                }

            }
        }
    }

    /**
     * Handlers read viewModel, parentFragment and dismissCallBack when clicked rather than when
     * set up. This does nothing if binding is not set yet.
     */
    private fun setupClicks() = binding?.let { binding ->
        binding.close.setOnClickListener(View.OnClickListener {
            dismissCallBack?.invoke()
        })
        binding.buttonRetry.setOnClickListener(View.OnClickListener {
            viewModel?.loadPrices()
        })

        binding.readMore.setOnClickListener(View.OnClickListener {
            analyticsTracker.trackEvent(TrackingEvent.NETSIKKER_PLUS_UPSELL_READ_MORE)
            WebPage.NetSikkerPlusProduct.let { page ->
                runCatching {
                    parentFragment?.findNavController()
                        ?.navigate(R.id.action_global_navigation_web, WebFragment.buildBundle(urlHelper.getAuthenticatedPathByWebPage(page), page.key, TrackingView.NS_PLUS_UPSELL_READ_MORE.title))
                }
            }
        })
    }

    private fun setupViewModel() {
        // Both guards make this a no-op unless attach has already stored the view model and
        // lifecycle.
        val viewModel = viewModel ?: return
        val lifecycle = lifecycle ?: return

        // This scope is cancelled when the lifecycle is destroyed, which ends the collection
        // without explicit cleanup.
        val scope = lifecycle.coroutineScope
        scope.launch {
            viewModel.priceState.collect { state ->
                setState(state)
            }
        }
    }

    fun attach(
        binding: DialogNetsikkerUpsellBinding,
        lifecycle: Lifecycle,
        viewModel: NetSikkerUpsellViewModel,
        parentFragment: Fragment?,
        dismissCallBack: () -> Unit
    ) {
        this.lifecycle = lifecycle
        this.binding = binding
        this.viewModel = viewModel
        this.parentFragment = parentFragment
        this.dismissCallBack = dismissCallBack

        lifecycle.addObserver(lifecycleObserver)

        // These run after the fields are assigned, because both return early or do nothing while
        // binding, viewModel or lifecycle is still null.
        setupClicks()
        setupViewModel()
    }
}
