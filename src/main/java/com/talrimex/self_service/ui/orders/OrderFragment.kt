/*
 * Screen listing orders. It connects the RecyclerView, pull-to-refresh, the error screen's reload
 * button and the close button to the view model, and opens an order's details in a web screen when
 * a row is clicked. New lists arrive as OrderItemsEvent, whose handle gives them to the adapter,
 * which diffs them in. Order items are requested again when the network connection recovers.
 */
package com.talrimex.self_service.ui.orders

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.OrdersBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderFragment : BaseViewModelFragment<OrderViewModel, OrdersBinding>(),
    OnOrderItemClickListener, OnNetworkConnectionListener {

    override val layoutRes = R.layout.fragment_orders
    override val viewModel: OrderViewModel by viewModel()

    /**
     * Created with the fragment itself as the row click listener, so row clicks reach
     * onViewOrderDetailsClick.
     */
    private val adapter: OrderAdapter = OrderAdapter(this)

    private val urlHelper: UrlHelper by inject()

    override fun onConnectionRecovered() {
        viewModel.bindOrderItems()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen is tracked again.
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button sits in the included app bar layout and is looked up by id. It behaves
        // like the system back button.
        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.let { closeButton ->
            closeButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding?.appbar?.title = getString(R.string.orders_title)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.telenor_global_blue)
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.bindOrderItems(refresh = true, showProgressOnBar = true)
            // The swipe spinner is hidden at once instead of waiting for the load; this request
            // asks the view model to show progress on the bar instead.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        binding?.errorScreen?.reloadBtn?.let { reloadButton ->
            reloadButton.setOnClickListener {
                // The error flag is cleared before reloading, and this reload asks for no progress
                // on the bar.
                viewModel.isShowErrorScreen = false
                viewModel.bindOrderItems(refresh = true, showProgressOnBar = false)
            }
        }
    }

    override fun onViewOrderDetailsClick(orderId: String, verisOrderId: String) {
        val page = WebPage.OrderDetails
        // orderId takes precedence when it is non-empty; otherwise verisOrderId is sent, even if
        // it is empty. Example: orderId "" and verisOrderId "A1" produce the single parameter
        // verisOrderId=A1.
        val params =
            if (orderId.isNotEmpty()) mapOf("orderId" to orderId) else mapOf("verisOrderId" to verisOrderId)
        val url = urlHelper.getAuthenticatedPathByWebPage(page, params)
        val bundle = WebFragment.buildBundle(
            url,
            page.key,
            TrackingView.ORDER_DETAIL.title
        )
        // Navigation failures are ignored
        runCatching {
            // findNavController throws when no NavController is found, and navigate throws when
            // the action can't be reached from the current destination.
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_navigation_orders_to_navigation_web, bundle)
        }
    }

    /**
     * Can be delivered to any fragment. Only an OrderFragment applies the list; other fragments
     * get just the base handling.
     */
    class OrderItemsEvent(val items: List<OrderItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is OrderFragment) {
                fragment.adapter.items = items
            }
        }
    }

}
