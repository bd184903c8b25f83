/*
 * Shows the home tab's device list. A Koin-injected DeviceViewModel drives it through its device,
 * loading and refreshing flows, which are collected in the view lifecycle scope and drawn into the
 * loader, swipe refresh, list and empty state of the binding. Tapping a card opens device details
 * through the parent fragment's nav controller. Order actions from the adapter are passed to a
 * listener found in the activity's top-level NavHostFragment. onViewCreated attaches the adapter
 * before wiring listeners and collectors, and onDestroyView detaches it.
 */
package com.talrimex.self_service.ui.home.device

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.FragmentHomePageDeviceBinding
import com.talrimex.self_service.setGone
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.home.HomeFragment
import com.talrimex.self_service.ui.home.device.adapter.DeviceAdapter
import com.talrimex.self_service.ui.home.device.adapter.DevicesActionClickListener
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.OrderItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class HomeTabDeviceFragment :
    BaseViewModelFragment<DeviceViewModel, FragmentHomePageDeviceBinding>(),
    DevicesActionClickListener {

    override val layoutRes: Int = R.layout.fragment_home_page_device
    private var listener: DevicesActionClickListener? = null
    override val viewModel: DeviceViewModel by inject()

    /**
     * The fragment itself is the adapter's action listener, so order actions from cards reach
     * openOrder and openOrders below. The adapter is a field that outlives the view, which is why
     * onDestroyView detaches it.
     */
    private val adapter = DeviceAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.adapter = adapter
        setParentFragmentAsDevicesActionListener()
        setupListeners()
        setupViewModel()
        observeParentAppBarScroll()
    }

    /**
     * observes [HomeFragment.listenAppBarChangeSize] in its parent [HomeFragment].
     * Sets bottom padding of the empty layout view added to [binding]
     */
    private fun observeParentAppBarScroll() {
        // When the parent is not a HomeFragment the cast yields null, no collector starts and the
        // empty state keeps its padding.
        val parent = parentFragment as? HomeFragment
        parent?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                it.listenAppBarChangeSize().collect { res ->
                    binding?.emptyLayout?.emptyState?.setPadding(0, 0, 0, res)
                }
            }
        }
    }

    /**
     * Hides the loader and shows the list first, then the empty check may hide the list again. For
     * example, an empty list ends with the list gone and the empty state visible.
     */
    internal fun setDeviceData(data: List<DeviceEntity>, orderItem: OrderItem?) {
        binding?.apply {
            loader.setGone(true)
            recyclerView.setVisible(true)
        }
        adapter.submitList(data, orderItem)
        setEmptyState(data.isEmpty())
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding?.apply {
            recyclerView.setGone(isEmpty)
            emptyLayout.emptyState.setVisible(isEmpty)
        }
    }

    /**
     * Takes the last child of the activity's top level NavHostFragment
     * and sets it as ActionClickListener
     */
    private fun setParentFragmentAsDevicesActionListener() {
        // If the first fragment is not a NavHostFragment, the chain yields null and listener stays
        // null, so order actions are dropped.
        val mainModuleFragment =
            (requireActivity().supportFragmentManager.fragments.first() as? NavHostFragment)
                ?.childFragmentManager?.fragments?.last()
        if (mainModuleFragment is DevicesActionClickListener) {
            listener = mainModuleFragment
        }
    }

    private fun setupListeners() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener {
                viewModel?.refresh()
            }
            adapter.clickListener = { data ->
                viewModel?.trackDeviceCardWasTapped()
                runCatching {
                    val navController = requireParentFragment().findNavController()
                    val navBundle = Bundle().apply {
                        // The device detail destination receives the tapped card's data under the
                        // key "data".
                        putParcelable("data", data)
                    }
                    navController.navigate(
                        R.id.action_navigation_home_to_deviceDetailFragment, navBundle
                    )
                }
            }
        }
    }

    private fun setupViewModel() {
        val state = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Null emissions are skipped. A pair carries the device list and an optional order
                // item for the adapter.
                state.device.collect { data ->
                    data?.let {
                        setDeviceData(it.first, it.second)
                    }
                }
            }
            launch {
                state.isLoading.collect {
                    binding?.loader?.setVisible(it)
                }
            }
            launch {
                state.isRefreshing.collect {
                    binding?.swipeRefresh?.isRefreshing = it
                }
            }
        }

    }

    /**
     * Forwards to the listener set in setParentFragmentAsDevicesActionListener; with no listener,
     * the call does nothing.
     */
    override fun openOrder(orderId: String, verIsOrderId: String) {
        listener?.openOrder(orderId, verIsOrderId)
    }

    override fun openOrders() {
        listener?.openOrders()
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the list release its views while the adapter
        // stays with the fragment.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
