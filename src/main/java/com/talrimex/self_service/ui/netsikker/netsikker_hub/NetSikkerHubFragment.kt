/*
 * Displays the hub screen for one subscription, whose id comes in through the fragment arguments.
 * When the view is created, the view manager is attached to the binding. Every value the view
 * model emits on info is then passed to the view manager's setData. bindInfo is called with the id
 * on view creation and again whenever the network connection comes back. The entry animation waits
 * until the view has been laid out.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerHubBinding
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetSikkerHubFragment : BaseViewModelFragment<NetSikkerHubViewModel, NetSikkerHubBinding>(), OnNetworkConnectionListener {

	companion object {

		private const val ARG_SUBSCRIPTION_ID = "arg_subscription_id"

		/**
		 * Callers build the arguments here so the key matches the one read back in
		 * onConnectionRecovered and onViewCreated; without it no data is requested.
		 */
		fun args(subscriptionId: String) = Bundle().apply {
			putString(ARG_SUBSCRIPTION_ID, subscriptionId)
		}
	}

	override val layoutRes = R.layout.fragment_net_sikker_hub

	override val viewModel by viewModel<NetSikkerHubViewModel>()

	private val viewManager = NetSikkerHubViewManager()

	override fun onConnectionRecovered() {
		arguments?.getString(ARG_SUBSCRIPTION_ID)?.let {
			viewModel.bindInfo(it)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		view?.apply {
			// If the view already has a finished layout, animate at once; otherwise wait for the
			// next layout pass.
			if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
				viewManager.animateAppearance()
			} else {
				addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
						// Removing the listener first makes the animation run once, not on every
						// later layout change.
						view.removeOnLayoutChangeListener(this)
						viewManager.animateAppearance()
					}
				})
			}
		}
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The view manager is attached before collection starts, so setData always has a binding
		// to write to.
		viewManager.attach(binding!!, this)
		// Collection is tied to the view lifecycle and runs only while started, so it stops when
		// the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.info.collect {
				viewManager.setData(it)
			}
		}
		arguments?.getString(ARG_SUBSCRIPTION_ID)?.let {
			viewModel.bindInfo(it)
		}
	}
}
