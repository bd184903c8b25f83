/*
 * Shows one consent item that arrives as JSON in the fragment arguments, and hands its id and
 * agreed state to ConsentSettingsViewModel. A caller builds those arguments with args, which
 * serialises the PrivacyItem with Gson. onViewCreated parses it back, fills the title and legal
 * texts and seeds the view model. It then observes the view model's loader flag to switch between
 * the loader and the consent switch plus send button while a request runs.
 */
package com.talrimex.self_service.ui.settings.consent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ConsentSettingsBinding
import com.talrimex.self_service.setInvisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentSettingsFragment :
    BaseViewModelFragment<ConsentSettingsViewModel, ConsentSettingsBinding>() {

    override val layoutRes: Int = R.layout.fragment_settings_consents
    override val viewModel: ConsentSettingsViewModel by viewModel()

    companion object {
        // Builds the only argument shape that onViewCreated can read: the whole PrivacyItem as one
        // Gson string under CONSENT_DATA.
        fun args(consentData: PrivacyItem): Bundle {
            val bundle = Bundle()
            // Read by code outside this class; this screen only sets it.
            bundle.putBoolean("arg_hide_bottom_navigation_bar", true)
            bundle.putString(
                CONSENT_DATA, Gson().toJson(consentData)
            )
            return bundle
        }

        const val CONSENT_DATA = "consent_data"
    }

    private fun observeData() {
        viewModel.isShowLoader.observe(viewLifecycleOwner, Observer {
            // The loader gets the opposite flag of the switch and button, so one group is visible
            // at a time.
            binding?.switchConsent?.setInvisible(it)
            binding?.loader?.setInvisible(!it)
            binding?.sendRequestButton?.setInvisible(it)
        })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appbar?.root?.run {
            findViewById<View>(R.id.close_btn)?.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding?.appbar?.setTitle(getString(R.string.more_menu_item_consent))
        // Expects arguments built by args; the Gson round trip gives a new PrivacyItem, not the
        // caller's object.
        val consent: PrivacyItem =
            Gson().fromJson(arguments?.getString(CONSENT_DATA), PrivacyItem::class.java)

        // Missing title or legal text shows as empty instead of failing.
        binding?.titleConsent?.text = consent.text.title ?: ""
        binding?.legalConsent?.text = consent.text.legal ?: ""

        // Seeds the id and stored decision before observing, so the bound switch starts from the
        // stored value.
        viewModel.apply {
            consentExpressionId = consent.consentExpressionId
            hasPermission = consent.isAgreed
        }

        observeData()
    }
}
