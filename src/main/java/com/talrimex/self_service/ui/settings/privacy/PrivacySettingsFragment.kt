/*
 * Shows the user's privacy consents from PrivacySettingsViewModel and routes taps either to a
 * consent detail screen or to an authenticated data-rights web page. LiveData values from the view
 * model drive the loader, divider, error overlay and adapter rows. The loader and error observers
 * share one rule for the overlay. Each onStart asks the view model to load decisions again.
 */
package com.talrimex.self_service.ui.settings.privacy

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.settings.consent.ConsentSettingsFragment
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem

import com.talrimex.self_service.databinding.PrivacySettingsBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacySettingsFragment : BaseViewModelFragment<PrivacySettingsViewModel, PrivacySettingsBinding>(),
    ConsentAdapter.OnClickListener {

    override val layoutRes = R.layout.fragment_settings_privacy
    override val viewModel by viewModel<PrivacySettingsViewModel>()
    private val urlHelper by inject<UrlHelper>()

    /**
     * Created with the fragment, so it outlives each view. onDestroyView detaches it from the
     * list.
     */
    private val adapter = ConsentAdapter(this)
    override fun onPrivacyItemClick(item: PrivacyItem) {
        // Navigates by destination id, passing the tapped item packed by
        // ConsentSettingsFragment.args.
        findNavController().navigate(
            R.id.consentSettingsFragment,
            ConsentSettingsFragment.args(item)
        )
    }

    /**
     * Uses binding and viewLifecycleOwner, so it runs at the end of onViewCreated.
     */
    private fun observeData() = with(viewModel) {
        isShowLoader.observe(viewLifecycleOwner) {
            binding?.loader?.setVisible(it)
            // Both this observer and the error observer read both values, so whichever changes
            // last, the overlay shows only when an error is flagged and the loader is not showing.
            // For example, loader true hides it even if an error is already set.
            binding?.errorOverlay?.setVisible(!it && isShowErrorScreen.value == true)
        }

        isShowDivider.observe(viewLifecycleOwner) {
            binding?.divider?.setVisible(it)
        }

        isShowErrorScreen.observe(viewLifecycleOwner) {
            binding?.errorOverlay?.setVisible(it && isShowLoader.value != true)
        }

        privacyItems.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    override fun onStart() {
        super.onStart()
        // The first start of a view model passes true, and later starts, such as coming back from
        // the detail screen, pass false.
        viewModel.getConsentDecisions(viewModel.isFirstEnter)
        viewModel.isFirstEnter = false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener {
            this@PrivacySettingsFragment.activity?.onBackPressed()
        }

        binding?.appbar?.setTitle(getString(R.string.more_menu_item_privacy))

        binding?.consents?.adapter = adapter
        binding?.consents?.layoutManager = LinearLayoutManager(requireContext())
        binding?.consents?.addItemDecoration(ConsentItemDecorator())

        binding?.tryAgain?.setOnClickListener {
            // A retry always passes true, the same as a first entry.
            viewModel.getConsentDecisions(true)
        }
        binding?.myDataSubjectRights?.setOnClickListener {
            val page = WebPage.MyDataRights
            val path = urlHelper.getAuthenticatedPathByWebPage(page)
            val bundle = WebFragment.buildBundle(
                path,
                page.key,
                TrackingView.PRIVACY.title,
            )
            // runCatching swallows any navigation exception, so a tap the controller cannot handle
            // does nothing instead of crashing.
            runCatching {
                findNavController().navigate(R.id.action_navigation_my_data_privacy_to_navigation_web, bundle)
            }
        }

        observeData()
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view goes drops the RecyclerView's hold on the
        // fragment-owned adapter.
        binding?.consents?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Puts true under "arg_hide_bottom_navigation_bar" for whoever navigates to this screen.
         */
        fun args() = Bundle().apply {
            putBoolean("arg_hide_bottom_navigation_bar", true)
        }
    }
}
