package com.talrimex.self_service.ui.idvagt.add_email

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerAddEmailBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds an e-mail address to ID-Vagt, or (with resend) sends the verification for an added
 * address again. The input and the button are bound to the view model in the layout.
 */
class NetSikkerAddEmailFragment : BaseViewModelFragment<NetSikkerAddEmailViewModel, NetSikkerAddEmailBinding>() {

    override val viewModel: NetSikkerAddEmailViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_net_sikker_add_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        @Suppress("DEPRECATION")
        viewModel.setArguments(
            args?.getBoolean(ARG_RESEND, false) ?: false,
            args?.getParcelable(ARG_ALERT_INFO)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.appbar?.closeBtn?.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Leaves the screen once the address was sent. A resend gives the address a new id, so it goes
     * back past the old id's details page to ID-Vagt main.
     */
    class EmailAddedEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is NetSikkerAddEmailFragment) {
                runCatching {
                    if (fragment.viewModel.resending) fragment.findNavController().popBackStack(R.id.id_vagt_main, false)
                    else fragment.findNavController().navigateUp()
                }
            }
        }
    }

    companion object {
        private const val ARG_RESEND = "arg_resend"
        private const val ARG_ALERT_INFO = "arg_alert_info"

        fun args(): Bundle = Bundle()

        /**
         * resend with the asset whose verification e-mail is sent again.
         */
        fun args(resend: Boolean, alertInfo: AlertInfo): Bundle = Bundle().apply {
            putBoolean(ARG_RESEND, resend)
            putParcelable(ARG_ALERT_INFO, alertInfo)
        }
    }
}
