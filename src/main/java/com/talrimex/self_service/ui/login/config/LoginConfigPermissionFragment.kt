package com.talrimex.self_service.ui.login.config

import android.os.Bundle
import android.view.View
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.LoginConfigPermissionBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.util.setupSlideTransitionAnimation
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Login configuration step that asks for the marketing permission. Accept and decline are bound
 * in the layout; both go on to the next step.
 */
class LoginConfigPermissionFragment : BaseViewModelFragment<LoginConfigPermissionViewModel, LoginConfigPermissionBinding>() {

    override val layoutRes = R.layout.fragment_login_config_permission
    override val viewModel by lazy { getViewModel<LoginConfigPermissionViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSlideTransitionAnimation()

        binding?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackView()
    }

    /**
     * Hands over to the LoginConfigActivity view model, which decides the next step.
     */
    class MarketingPermissionConfiguredEvent : FragmentViewModelEvent() {

        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            (fragment.activity as? LoginConfigActivity)?.viewModel?.handleMarketingPermissionConfigured()
        }
    }

    companion object {
        @JvmStatic
        fun create(): LoginConfigPermissionFragment = LoginConfigPermissionFragment()
    }
}
