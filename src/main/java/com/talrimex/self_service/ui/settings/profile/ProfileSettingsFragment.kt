/*
 * Shows the profile settings screen: it sets the close button and title, and hides the bottom
 * navigation while the keyboard is open. Navigation is driven by view-model events. Each event's
 * handle receives any BaseViewModelFragment and acts only when it is this fragment, then opens
 * either an authenticated web page or the privacy settings.
 */
package com.talrimex.self_service.ui.settings.profile

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ProfileSettingsBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsFragment
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.setKeyboardVisibilityListener

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSettingsFragment : BaseViewModelFragment<ProfileSettingsViewModel, ProfileSettingsBinding>() {

	companion object {
		fun create() = ProfileSettingsFragment()
	}

	override val layoutRes: Int = R.layout.fragment_settings_profile

	override val viewModel: ProfileSettingsViewModel by viewModel()

	private val urlHelper: UrlHelper by inject()

	override fun onStart() {
		super.onStart()
		// Runs on every start, so returning to the screen records another view.
		viewModel.trackView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The safe calls make these lines do nothing when the binding or the close button is
		// missing.
		binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.setOnClickListener { activity?.onBackPressed() }
		binding?.appbar?.title = getString(R.string.more_menu_item_profile)
		// Bound to viewLifecycleOwner, so the listener stops with the view; outside MainActivity
		// the casts give null and nothing happens.
		setKeyboardVisibilityListener(viewLifecycleOwner) {
			if (it) {
				(baseActivity() as? MainActivity)?.hideBottomNavigationImmediately()
			} else {
				(baseActivity() as? MainActivity)?.showBottomNavigationImmediately()
			}
		}
	}

	class ShowBillSettings(val webPage: WebPage) : FragmentViewModelEvent() {
		override fun handle(fragment: BaseViewModelFragment<*, *>) {
			super.handle(fragment)
			if (fragment is ProfileSettingsFragment) {
				// Builds the authenticated URL for the page and passes its key and the profile
				// tracking title to WebFragment. It also marks More as the selected bottom item.
				val url = fragment.urlHelper.getAuthenticatedPathByWebPage(webPage, null)
				val fragmentArgs = WebFragment.buildBundle(url, webPage.key, TrackingView.SETTINGS_PROFILE.title).apply {
					putBottomNavigationItem(BottomNavigationItem.More)
				}
				// Any exception thrown by navigation is caught and discarded, which leaves the
				// user on this screen.
				runCatching {
					fragment.findNavController().navigate(R.id.navigation_web, fragmentArgs)
				}
			}
		}
	}

	class GoToPrivacy : FragmentViewModelEvent() {
		override fun handle(fragment: BaseViewModelFragment<*, *>) {
			super.handle(fragment)
			if (fragment is ProfileSettingsFragment) {
				fragment.findNavController().navigate(
					R.id.action_navigation_settings_account_to_privacySettingsFragment,
					PrivacySettingsFragment.args()
				)
			}
		}
	}
}
