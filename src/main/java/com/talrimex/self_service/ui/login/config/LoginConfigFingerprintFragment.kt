/*
 * Shows the fingerprint-setup step of the login configuration flow: it wires a close button to
 * back navigation and reports a screen view to analytics each time the fragment starts. The view
 * model posts FingerprintConfiguredEvent. When that event is handled against this fragment, it
 * forwards the user's choice to the hosting LoginConfigActivity's view model. Under any other host
 * activity the choice is silently dropped.
 */
package com.talrimex.self_service.ui.login.config

import android.os.Bundle
import android.view.View
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginConfigFingerprintBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.util.setupSlideTransitionAnimation
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginConfigFingerprintFragment : BaseViewModelFragment<LoginConfigFingerprintViewModel, LoginConfigFingerprintBinding>() {

    override val layoutRes = R.layout.fragment_login_config_fingerprint
    override val viewModel by lazy { getViewModel<LoginConfigFingerprintViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSlideTransitionAnimation()

        // The button is looked up by id on the bound root; if the binding or the button is absent,
        // no listener is attached.
        binding?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from the background is tracked as another view.
        viewModel.trackView()
    }

    class FingerprintConfiguredEvent(private val configured: Boolean) : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.viewModel?.handleFingerprintConfigured(configured)
        }
    }

    companion object {
        @JvmStatic
        fun create(): LoginConfigFingerprintFragment = LoginConfigFingerprintFragment()
    }
}
