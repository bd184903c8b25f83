/*
 * Hosts the unbilled usage screen: it wires the close button and the list, updates the app bar
 * title from the view model's balance flow and receives the list content through the
 * ShowUnbilledUsages event. The view model is resolved lazily through Koin, tracked on each start
 * and reloaded when the network comes back.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ExtraUsageBinding
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UnbilledUsageDetailsFragment : BaseViewModelFragment<UnbilledUsageDetailsViewModel, ExtraUsageBinding>(),
    OnNetworkConnectionListener {

    override val layoutRes: Int = R.layout.fragment_extra_usage

    override val viewModel: UnbilledUsageDetailsViewModel by lazy {
        getViewModel<UnbilledUsageDetailsViewModel>()
    }

    private val adapter: UnbilledUsageDetailsAdapter = UnbilledUsageDetailsAdapter()

    /**
     * Does nothing while the binding is absent; a negative amount selects the balance-in-favour
     * title.
     */
    private fun changeTitle(totalAmount: Long) {
        binding?.appbar?.let {
            it.setTitle(
                getString(
                    if (totalAmount < 0) R.string.balance_in_your_favour_diff_danish
                    else R.string.bill_details_unbilled_usage
                )
            )
        }
    }

    private fun setupViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and stops when the view is destroyed. Null
            // balances are skipped.
            viewModel.unBilledBalance
                .collect {
                    if(it != null) changeTitle(it)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.appbar.closeBtn.setOnClickListener {
                activity?.onBackPressed()
            }
            it.recyclerView.setLayoutManager(LinearLayoutManager(context))
            it.recyclerView.adapter = adapter
        }

        setupViewModel()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView let go of it when the view is destroyed,
        // while the adapter itself lives as long as the fragment.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    /**
     * Acts only when it is handled by an UnbilledUsageDetailsFragment; any other fragment gets
     * just the base handling.
     */
    class ShowUnbilledUsages(val items: List<UnbilledUsageItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? UnbilledUsageDetailsFragment)?.let {
                it.adapter.items = items
            }
        }
    }

    override fun onConnectionRecovered() {
        // Fetches the data again once connectivity returns.
        viewModel.reload()
    }

}
